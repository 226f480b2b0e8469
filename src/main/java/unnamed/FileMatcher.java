package unnamed;

import java.io.File;

/**
 * Single-method check, so it can be supplied as a lambda.
 */
public interface FileMatcher {

  /**
   * Returns if the provided {@code file} is valid for this matcher.
   *
   * @param file The file which needs to be checked
   * @return whether the file is valid
   */
  boolean matches(File file);
}
