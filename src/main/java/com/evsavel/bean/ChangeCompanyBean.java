/*
 * Serializable shell with only an empty nested ResultBean, so it carries no data.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class ChangeCompanyBean implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
