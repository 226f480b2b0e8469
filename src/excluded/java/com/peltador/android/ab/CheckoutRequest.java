/*
 * Bundles user variables with one KnownExperiment per given experiment id. Equality and hashing
 * both cover exactly these two fields.
 */
package com.peltador.android.ab;

import com.google.common.base.d;
import com.google.common.base.g;
import com.google.common.collect.Lists;
import com.google.common.collect.w;

import java.util.List;

public class CheckoutRequest {

    private final UserVars userVars;
    private final List<KnownExperiment> knownExperiments;

    public CheckoutRequest(String name, UserVars userVars, Iterable<String> testsIds) {
        this.userVars = userVars;
        // The function passed to w.a turns each id into a KnownExperiment with a null variation
        // id; the results go into a new ArrayList in input order.
        knownExperiments = Lists.newArrayList(w.a(testsIds, new d<String, KnownExperiment>() {
            @Override
            public KnownExperiment apply(String experimentId) {
                return new KnownExperiment(experimentId, null);
            }
        }));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckoutRequest)) {
            return false;
        }
        CheckoutRequest request = (CheckoutRequest) object;
        // Compares the same two fields that hashCode combines, which keeps equals and hashCode
        // consistent.
        return g.equal(userVars, request.userVars)
                && g.equal(knownExperiments, request.knownExperiments);
    }

    @Override
    public int hashCode() {
        return g.hashCode(userVars, knownExperiments);
    }
}
