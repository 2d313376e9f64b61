/*
 * Builds categories from JSON objects and registers each one in two shared static maps, one keyed
 * by upper-cased title and one by id, so any code can later find a category by either key.
 * Favourite flags, sequence number, D_id and item totals never come from the JSON; they change
 * only through setters. clear() empties both maps together.
 */
package com.zalriren.Stalker.Model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Category
{
    private static final String TAG = Category.class.getSimpleName();

    /**
     * Keys are the upper-cased titles set in fromJSON, so lookupCategory needs an upper-case
     * title; a later category with the same title replaces the earlier entry.
     */
    public static Map<String, Category> categoryMap = new HashMap<String, Category>();

    /**
     * Keyed by the id string; a repeated id replaces the earlier entry here too.
     */
    public static Map<String, Category> numberMap = new HashMap<String, Category>();

    public String alias;
    protected int censored;
    public String id;
    /**
     * Starts at 14 and changes only through setMaxPageItems; fromJSON never reads it.
     */
    protected int maxPageItems = 14;
    public String title;
    protected int totalItems;
    int D_id;
    public String is_fav;
    private boolean aBoolean;
    public String temp_is_fav;
    private int sequence_no;

    /**
     * Requires "id", "title" and "censored"; "alias" is optional. A missing key or a value of the
     * wrong type throws, which prints the stack trace and returns null.
     */
    public static Category fromJSON(JSONObject jsonObject)
    {
        Category category = new Category();

        try
        {
            category.id = jsonObject.getString("id");
            category.title = jsonObject.getString("title");

            // Example: "Movies" becomes "MOVIES", which is then the map key and, without an alias,
            // the alias too.
            category.title = category.title.toUpperCase();

            if (jsonObject.has("alias"))
                category.alias = jsonObject.getString("alias");
            else
                category.alias = category.title;

            category.censored = jsonObject.getInt("censored");

            // Registration runs only after every field has parsed, so a failing object leaves both
            // maps unchanged.
            categoryMap.put(category.title, category);
            numberMap.put(category.id, category);

            return category;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Case-sensitive match against the upper-cased titles; returns null for an unregistered title.
     */
    public static Category lookupCategory(String title)
    {
        return categoryMap.get(title);
    }

    public static Category lookupCategoryByNumber(String number)
    {
        return numberMap.get(number);
    }

    public String getAlias()
    {
        return this.alias;
    }

    public int getCensored()
    {
        return this.censored;
    }
    public String getId()
    {
        return this.id;
    }
    public int getMaxPageItems()
    {
        return this.maxPageItems;
    }
    public String getTitle()
    {
        return this.title;
    }
    public int getTotalItems()
    {
        return this.totalItems;
    }
    public int getD_id() {
        return D_id;
    }

    public void setD_id(int d_id) {
        this.D_id = d_id;
    }
    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }
    public String getTemp_is_fav() {
        return temp_is_fav;
    }

    public void setTemp_is_fav(String temp_is_fav) {
        this.temp_is_fav = temp_is_fav;
    }
    public int getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(int sequence_no) {
        this.sequence_no = sequence_no;
    }

    /**
     * Empties both maps, so lookups return null until fromJSON runs again; Category objects
     * already held elsewhere keep their fields.
     */
    public static void clear()
    {
        categoryMap.clear();
        numberMap.clear();
    }
    public void setAlias(String alias)
    {
        this.alias = alias;
    }
    public void setCensored(int censored)
    {
        this.censored = censored;
    }
    public void setId(String id)
    {
        this.id = id;
    }
    public void setMaxPageItems(int maxPageItems)
    {
        this.maxPageItems = maxPageItems;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public void setTotalItems(int totalItems)
    {
        this.totalItems = totalItems;
    }

    @Override
    public String toString() {
        return "Category{" +
                "alias='" + alias + '\'' +
                ", censored=" + censored +
                ", id='" + id + '\'' +
                ", maxPageItems=" + maxPageItems +
                ", title='" + title + '\'' +
                ", totalItems=" + totalItems +
                ", is_fav=" + is_fav +
                ", is_sequence= "+ sequence_no +
                '}';
    }
}
