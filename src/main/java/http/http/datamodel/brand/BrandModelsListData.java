/*
 * Holds a Name string and a list of BrandModels entries, read through getters only.
 */
package http.http.datamodel.brand;

import java.io.Serializable;
import java.util.List;

public class BrandModelsListData implements Serializable {
    private String Name;
    /**
     * A field may be named List because Java keeps variable names and type names apart, so the
     * getter's return type still resolves to java.util.List.
     */
    private List<BrandModels> List;

    public String getName() {
        return Name;
    }

    public List<BrandModels> getList() {
        return List;
    }
}
