/*
 * Gson-mapped list entry; the JSON keys button_text and button_link fill the fields button and
 * link.
 */
package com.example.casinolist3;

import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    @SerializedName("button_text")
    public String button;

    @SerializedName("button_link")
    public String link;
}
