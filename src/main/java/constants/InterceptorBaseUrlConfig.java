/*
 * Chooses the dc and uc base URLs from its own gateway selector, separate from the one in
 * BaseUrlConfig. The default dc host depends on RoleManager.hasCarShopRole(). Every result goes
 * through BaseUrlConfig.server, so the system property override applies here too.
 */
package constants;

public class InterceptorBaseUrlConfig {

    /**
     * Evaluated once when the class loads, reading the stored role at that moment; BaseUrlDc
     * recomputes it on each call.
     */
    static boolean IsCarShopPublic = RoleManager.getInstance().hasCarShopRole() ? true:false;

    static String GWDZ_UC_RELEASE = "http://203.0.113.20:7018/";
    static String GWDZ_DC_RELEASE = "http://203.0.113.20:7017/";


    static String YZDZ_UC_RELEASE = "http://api_se_uc.partner-b.example:7018/";
    static String YZDZ_DC_RELEASE = "http://api_se_dc.partner-b.example:7017/";


    //生产环境
    static String EVSAVEL_UC_RELEASE = "https://api_se_uc.platform.example/";
    //车店角色使用公共域名，其他角色使用自己的域名
    static String EVSAVEL_DC_RELEASE = IsCarShopPublic ? "https://api_se_dc.platform.example/" : "https://app-api-dc.platform.example/";

    static String HHDZ_UC_RELEASE = "http://cl.partner-c.example:7018/";
    static String HHDZ_DC_RELEASE = "http://cl.partner-c.example:7017/";


    static String HWDZ_UC_RELEASE = "https://gate.partner-d.example:7018/";
    static String HWDZ_DC_RELEASE = "https://gate.partner-d.example:7017/";

    static String YJSALES_UC_RELEASE = "https://api_se_uc.platform.example/";
    static String YJSALES_DC_RELEASE = "https://app-api-dc.platform.example/";


    //测试环境
    static String BASE_URL_DC_TEST_BZM = "http://203.0.113.10:8084/";
    static String BASE_URL_DC_TEST_HH = "http://test-cl.partner-c.example:7017";

    static String BASE_URL_UC_TEST_BZM = "http://203.0.113.10:8085/";
    static String BASE_URL_UC_TEST_HH = "http://test-cl.partner-c.example:7018/";


    //控制是哪个网关接口
    static int isGwdzGateInterface = 0;

    //获取网关地址，dc
    public static String BaseUrlDc() {

        // Re-reads the role on each call, so a role saved after class loading still changes the
        // default dc host; both static fields are overwritten as a side effect.
        IsCarShopPublic = RoleManager.getInstance().hasCarShopRole();
        EVSAVEL_DC_RELEASE = IsCarShopPublic ? "https://api_se_dc.platform.example/" : "https://app-api-dc.platform.example/";
        String dc = EVSAVEL_DC_RELEASE;

        // Selector values 1 to 5 replace the default; 0 and any other value keep the EVSAVEL host
        // chosen above.
        if (1 == isGwdzGateInterface) {
            dc = GWDZ_DC_RELEASE;
        } else if (2 == isGwdzGateInterface) {
            dc = YZDZ_DC_RELEASE;
        } else if (3 == isGwdzGateInterface) {
            dc = HHDZ_DC_RELEASE;
        } else if (4 == isGwdzGateInterface) {
            dc = HWDZ_DC_RELEASE;
        } else if(5 == isGwdzGateInterface){
            dc = YJSALES_DC_RELEASE;
        }

        return BaseUrlConfig.server(dc);
    }


    //获取网关地址，uc
    public static String BaseUrlUc() {

        // Unlike dc, the default uc host does not depend on the role.
        String uc = EVSAVEL_UC_RELEASE;

        if (1 == isGwdzGateInterface) {
            uc = GWDZ_UC_RELEASE;
        } else if (2 == isGwdzGateInterface) {
            uc = YZDZ_UC_RELEASE;
        } else if (3 == isGwdzGateInterface) {
            uc = HHDZ_UC_RELEASE;
        } else if (4 == isGwdzGateInterface) {
            uc = HWDZ_UC_RELEASE;
        } else if(5 == isGwdzGateInterface){
            uc = YJSALES_UC_RELEASE;
        }

        return BaseUrlConfig.server(uc);
    }


    //获取测试网关地址，dc
    public static String BaseUrlDcTest() {
        String dc = BASE_URL_DC_TEST_BZM;

        // Only selector 3 changes the test address.
        if (3 == isGwdzGateInterface) {
            dc = BASE_URL_DC_TEST_HH;
        }

        return BaseUrlConfig.server(dc);
    }


    //获取测试网关地址，uc
    public static String BaseUrlUcTest() {
        String uc = BASE_URL_UC_TEST_BZM;

        if (3 == isGwdzGateInterface) {
            uc = BASE_URL_UC_TEST_HH;
        }

        return BaseUrlConfig.server(uc);
    }
}
