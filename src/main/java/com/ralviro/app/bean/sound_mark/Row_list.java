/*
 * Holds one entry with an int id, a name string and a boolean master flag.
 */
package com.ralviro.app.bean.sound_mark;

public class Row_list {

    private int symbols_id;
    private String symbols_name;
    private boolean master;

    public void setSymbols_id(int symbols_id) {
        this.symbols_id = symbols_id;
    }

    public int getSymbols_id() {
        return symbols_id;
    }

    public void setSymbols_name(String symbols_name) {
        this.symbols_name = symbols_name;
    }

    public String getSymbols_name() {
        return symbols_name;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * The getter for this boolean is named getMaster, not isMaster, so callers must use that name.
     */
    public boolean getMaster() {
        return master;
    }
}
