/*
 * Plain holder for an advert's id and hit_price, both kept as strings behind getter and setter
 * pairs.
 */
package com.cyrodex.yinbao011.home.dto;

public class Advert {

    private String id;
    private String hit_price;

    public String getHit_price() {
        return hit_price;
    }

    public void setHit_price(String hit_price) {
        this.hit_price = hit_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
