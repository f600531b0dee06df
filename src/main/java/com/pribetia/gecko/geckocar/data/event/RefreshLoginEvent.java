/*
 * Wraps one boolean read through isLoginSucess, assigned by the only constructor and changeable
 * through its setter afterward.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshLoginEvent {
    private boolean isLoginSucess = false;

    public RefreshLoginEvent(boolean loginSucess) {
        isLoginSucess = loginSucess;
    }

    public boolean isLoginSucess() {
        return isLoginSucess;
    }

    public void setLoginSucess(boolean loginSucess) {
        isLoginSucess = loginSucess;
    }
}
