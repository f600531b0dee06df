/*
 * Holds a name string and an int icon in public fields, typed as a BodyType.
 */
package com.evsavel.bean;

import com.cyvevex.fadapter.BodyType;

public class GridLayoutBean implements BodyType {
    public String name;
    public int icon;

    public GridLayoutBean(String name, int icon) {
        this.name = name;
        this.icon = icon;

    }

}
