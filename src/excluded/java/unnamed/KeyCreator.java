/*
 * Declares a single step that builds a BooleanCondition from KeyParams, possibly throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * A key creator.
 */
public interface KeyCreator {

    BooleanCondition create(KeyParams params) throws GeneralSecurityException;
}
