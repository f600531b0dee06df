/*
 * Maps a numeric gateway selector onto three base URLs (uc, dc and insurance), with a parallel set
 * of test getters, and lets a system property redirect all of them to one server. Each getter
 * reads the shared static isGwdzGateInterface, picks a constant and passes it through server(), so
 * a set property always wins over the selector. onServer applies the same redirect to complete
 * URLs, keeping only their path.
 */
package constants;

public class BaseUrlConfig {
    //生产环境
    public static final String EVSAVEL_UC_CONFIG = "https://api_uc.platform.example:4431/";
    public static final String EVSAVEL_DC_CONFIG = "https://api_dc.platform.example:4432/";
    public static final String EVSAVEL_INSURANCE_CONFIG = "https://api.platform.example:4437/";
    //测试环境
    static final String EVSAVEL_UC_CONFIG_TEST = "http://203.0.113.10:8083/";
    static final String EVSAVEL_DC_CONFIG_TEST = "http://203.0.113.10:8082/";

    static final String EVSAVEL_INSURANCE_CONFIG_TEST = "https://test-api.platform.example/";

    static final String GWDZ_UC_CONFIG = "http://203.0.113.20:7019/";
    static final String GWDZ_DC_CONFIG = "http://203.0.113.20:7016/";

    static final String GWDZ_INSURANCE_CONFIG = "http://203.0.113.20:7015/";

    public static final String YJSALES_UC_CONFIG = "https://api_uc.platform.example:4431/";
    public static final String YJSALES_DC_CONFIG = "https://api_dc.platform.example:4432/";
    public static final String YJSALES_INSURANCE_CONFIG = "https://api.platform.example:4437/";

    static final String YZDZ_UC_CONFIG = "http://api_se_uc.partner-b.example:7018/";
    static final String YZDZ_DC_CONFIG = "http://api_se_dc.partner-b.example:7016/";

    static final String YZDZ_INSURANCE_CONFIG = "http://api.partner-b.example:7015/";

    static final String HWDZ_UC_CONFIG = "https://gate.partner-d.example:7018/";
    static final String HWDZ_DC_CONFIG = "https://gate.partner-d.example:7016/";

    static final String HWDZ_INSURANCE_CONFIG = "https://gate.partner-d.example:7015/";

    static final String HHDZ_UC_CONFIG = "http://cl.partner-c.example:7018/";
    static final String HHDZ_DC_CONFIG = "http://cl.partner-c.example:7016/";

    static final String HHDZ_INSURANCE_CONFIG = "http://cl.partner-c.example:7015/";

    //测试服务器
    static final String HHDZ_UC_CONFIG_TEST = "http://test-cl.partner-c.example:7018/";
    static final String HHDZ_DC_CONFIG_TEST = "http://test-cl.partner-c.example:7016/";

    static final String HHDZ_INSURANCE_CONFIG_TEST = "http://test-cl.partner-c.example:7015/";

    //控制是哪个网关接口
    public static int isGwdzGateInterface = 0;

    /** System property naming one server (e.g. "http://127.0.0.1:43210/") that then answers every call. */
    public static final String SERVER_PROPERTY = "superconsultant.server";

    /** The server named by SERVER_PROPERTY when it is set, else the given base URL. */
    public static String server(String baseUrl) {
        // A null or empty property falls back to baseUrl. Any other value is returned exactly as
        // given, with no slash added, unlike in onServer.
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? baseUrl : server;
    }

    /** A full URL on a fixed host, moved to the server named by SERVER_PROPERTY when it is set. */
    public static String onServer(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // A URL with nothing after the host keeps only the server root.
        String rest = path < 0 ? "" : url.substring(path + 1);
        // A slash is added when the server lacks one, so server "s" with rest "a/b" gives "s/a/b".
        return (server.endsWith("/") ? server : server + "/") + rest;
    }

    //获取网关地址，dc
    public static String BaseUrlDc(){

        String dc;

        // Values 1 to 4 pick a specific gateway. 0, the initial value, and every other number,
        // including 5, fall through to the EVSAVEL constants.
        if(1 == isGwdzGateInterface){
            dc = GWDZ_DC_CONFIG;
        }else if(2 == isGwdzGateInterface){
            dc = YZDZ_DC_CONFIG;
        }else if(3 == isGwdzGateInterface){
            dc = HHDZ_DC_CONFIG;
        }else if(4 == isGwdzGateInterface){
            dc = HWDZ_DC_CONFIG;
        }else{
            dc = EVSAVEL_DC_CONFIG;
        }

        // The property override is applied after selection, so setting the property makes the
        // selector irrelevant.
        return server(dc);
    }

//获取网关地址，uc
    public static String BaseUrlUc(){

        String uc;

        // Same selector mapping as BaseUrlDc, applied to the uc constants.
        if(1 == isGwdzGateInterface){
            uc = GWDZ_UC_CONFIG;
        }else if(2 == isGwdzGateInterface){
            uc = YZDZ_UC_CONFIG;
        }else if(3 == isGwdzGateInterface){
            uc = HHDZ_UC_CONFIG;
        }else if(4 == isGwdzGateInterface){
            uc = HWDZ_UC_CONFIG;
        }else{
            uc = EVSAVEL_UC_CONFIG;
        }

        return server(uc);
    }

//获取网关地址，保险
    public static String BaseUrlInsurance(){

        String insurance;

        if(1 == isGwdzGateInterface){
            insurance = GWDZ_INSURANCE_CONFIG;
        }else if(2 == isGwdzGateInterface){
            insurance = YZDZ_INSURANCE_CONFIG;
        }else if(3 == isGwdzGateInterface){
            insurance = HHDZ_INSURANCE_CONFIG;
        }else if(4 == isGwdzGateInterface){
            insurance = HWDZ_INSURANCE_CONFIG;
        }else{
            insurance = EVSAVEL_INSURANCE_CONFIG;
    }

        return server(insurance);
    }


//获取测试网关地址，dc
    public static String BaseUrlDcTest(){
            // Test getters distinguish only selector 3; every other value, including 1, 2 and 4,
            // uses the EVSAVEL test addresses.
            String dc = EVSAVEL_DC_CONFIG_TEST;

            if(3 == isGwdzGateInterface){
                dc = HHDZ_DC_CONFIG_TEST;
            }

            return server(dc);
    }

//获取测试网关地址，uc
   public static String BaseUrlUcTest(){
        String uc = EVSAVEL_UC_CONFIG_TEST;

        if(3 == isGwdzGateInterface){
            uc = HHDZ_UC_CONFIG_TEST;
        }

        return server(uc);
    }

//获取测试网关地址，保险
    public static String BaseUrlInsuranceTest(){
        String insurance =  EVSAVEL_INSURANCE_CONFIG_TEST;

        if(3 == isGwdzGateInterface){
            insurance = HHDZ_INSURANCE_CONFIG_TEST;
        }

        // As with the other getters, the system property overrides the chosen test address.
        return server(insurance);
    }
}
