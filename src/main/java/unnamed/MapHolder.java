/*
 * Declares a getter and a setter for a single raw Map.
 */
package unnamed;

import java.util.Map;

public interface MapHolder {

    public Map getMap();

    public void setMap(Map map);

}
