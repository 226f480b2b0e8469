/*
 * Describes a named test through its variants, its default variant, the TestType for a given
 * variant, a data type and a lock flag.
 */
package com.peltador.android.abra.models;

import java.util.List;

public interface TestSpec<TestType> {
    Class<?> getDataType();

    String getDefaultVariant();

    String getTestName();

    TestType getTestType(String variant);

    List<String> getVariants();

    boolean isLocked();

    /**
     * Default bodies for two members: getDataType yields null and isLocked yields true.
     */
    public final class DefaultImpls {
        public static <TestType> Class<?> getDataType(TestSpec<? extends TestType> testSpec) {
            return null;
        }

        public static <TestType> boolean isLocked(TestSpec<? extends TestType> testSpec) {
            return true;
        }
    }
}
