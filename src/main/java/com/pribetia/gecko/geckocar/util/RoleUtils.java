package com.pribetia.gecko.geckocar.util;

public class RoleUtils {


    public static int getCurrentColor(int flag) {
        int color = flag;

        // no project currently overrides the given color
        String project = "GUDASHI";
        // Only a default branch exists, so color always equals flag.
        switch (project){
            default:
                break;
        }

        return color;
    }
}
