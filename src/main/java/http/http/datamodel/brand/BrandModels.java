package http.http.datamodel.brand;

/**
 * Accessor names differ from the fields, so tools keyed by getters see EnCode and EnName.
 */
public class BrandModels {
    // EnCode carries the brand id, EnName the brand name

    private String brandId;
    private String brandName;

    public String getEnCode() {
        return brandId;
    }

    public void setEnCode(String brandId) {
        this.brandId = brandId;
    }

    public String getEnName() {
        return brandName;
    }

    public void setEnName(String brandName) {
        this.brandName = brandName;
    }
}
