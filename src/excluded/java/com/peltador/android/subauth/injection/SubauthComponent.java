package com.peltador.android.subauth.injection;

public interface SubauthComponent {
    /**
     * Called with a LoginModule to obtain a LoginSubcomponent.
     */
    LoginSubcomponent plus(LoginModule loginModule);

    /**
     * Makes the login activity's component, which carries the activity through ActivityModule.
     */
    EcommActivityComponent create(ActivityModule activityModule);
}
