/*
 * Data holder for one school result, linked to its city by city_id, with only accessors and no
 * logic.
 */
package com.ralviro.app.bean;

/**
 * One school found for a city: has_code says whether joining it needs an activation code.
 */
public class CityResultBean {

    private int id;
    private int city_id;
    private String name;
    /**
     * A String, unlike BindMatchBean's int level, so the two cannot be compared directly.
     */
    private String level;
    private boolean has_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * The boolean getter follows the field name, giving isHas_code rather than hasCode.
     */
    public boolean isHas_code() {
        return has_code;
    }

    public void setHas_code(boolean has_code) {
        this.has_code = has_code;
    }
}
