/*
 * Fetches the game list from a local HTTP server and shows one pager page per game. Gson turns the
 * JSON array into Item objects. Only after a reply arrives are they stored in App.items and an
 * adapter attached, so page fragments can read their item by index.
 */
package com.example.casinolist3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);

        // Callbacks run through runOnUiThread, so onResponse can change the pager directly.
        Api api = new Retrofit.Builder()
                .baseUrl("http://localhost:8080/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(this::runOnUiThread)
                .build()
                .create(Api.class);

        api.getList().enqueue(new Callback<List<Item>>() {
            @Override
            public void onResponse(Call<List<Item>> call, Response<List<Item>> response) {
                // This is the only place App.items is set, so nothing may read it before this
                // callback.
                App.items = response.body();
                // The page count comes from App.items, so with three items positions 0 to 2 each
                // get a GameFragment.
                pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return GameFragment.getInstance(position);
                    }

                    @Override
                    public int getCount() {
                        return App.items.size();
                    }
                });
            }

            @Override
            public void onFailure(Call<List<Item>> call, Throwable t) {
                // On failure no adapter is set and the pager stays empty, with only a short toast.
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
