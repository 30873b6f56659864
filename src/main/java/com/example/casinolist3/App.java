/*
 * Static holder for the fetched items, indexed by page position; null until loaded.
 */
package com.example.casinolist3;

import java.util.List;

public class App {

    public static List<Item> items;

    public static Item getItem(int position) {
        return items.get(position);
    }
}
