/*
 * A phrase value with no setters, built either from a database row or by Gson from saved
 * favorites.
 */
package com.valvirel.khmerjapanbeginner.model;

/**
 * One phrase: the Japanese text, its Khmer meaning, its Latin reading and its reading in Khmer
 * letters. Two products are equal when their ids are, so a favorite matches its phrase.
 */
public class Product {
    /**
     * Gson stores and reads these fields by their names, so renaming one loses that value in
     * favorites already saved.
     */
    private int id;
    private String japan;
    private String khmer;
    private String romankenglish;
    private String romankkhmer;

    public Product(int id, String japan, String khmer, String romankenglish, String romankkhmer) {
        this.id = id;
        this.japan = japan;
        this.khmer = khmer;
        this.romankenglish = romankenglish;
        this.romankkhmer = romankkhmer;
    }

    public int getId() {
        return id;
    }

    public String getJapan() {
        return japan;
    }

    public String getKhmer() {
        return khmer;
    }

    public String getRomankenglish() {
        return romankenglish;
    }

    public String getRomankkhmer() {
        return romankkhmer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Product && ((Product) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself, matching equals: every product with id 12 hashes to 12.
        return id;
    }
}
