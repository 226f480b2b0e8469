package com.peltador.android.subauth.injection;

import com.peltador.android.subauth.login.WebActivity;

public interface SubauthComponent {
    void inject(WebActivity activity);

    /**
     * Called with a LoginModule to obtain a LoginSubcomponent.
     */
    LoginSubcomponent plus(LoginModule loginModule);

    /**
     * Makes the login activity's component, which carries the activity through ActivityModule.
     */
    EcommActivityComponent create(ActivityModule activityModule);
}
