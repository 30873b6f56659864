/*
 * Retrofit call that loads the list of items with a GET of list.php.
 */
package com.example.casinolist3;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("list.php")
    Call<List<Item>> getList();
}
