/*
 * Interface exposing four raw Maps: headers, query parameters, form fields and extras.
 */
package unnamed;

import java.util.Map;

public interface	MapProvider {

	Map getHeaders();

	Map getQueryParams();

	Map getFormFields();

	Map getExtras();
}
