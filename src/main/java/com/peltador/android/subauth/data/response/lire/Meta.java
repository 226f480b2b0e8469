/*
 * Holds the error list whose first entry LIREResponse reports.
 */
package com.peltador.android.subauth.data.response.lire;

import java.util.List;

public class Meta {
    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }
}
