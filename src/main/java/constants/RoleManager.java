/*
 * Answers whether the role string saved in shared preferences under the key "role" is one of five
 * fixed role names, through a single lazily created instance.
 */
package constants;

import com.cyvevex.application.MyApplication;
import com.cyvevex.utils.SharePreferenceUtil;

/**
 * 角色管理类
 *
 */
public class RoleManager {
    private static RoleManager instantce;
    private final String FRBOPERATION = "赋能宝-运营端";
    private final String FRBSHOP = "赋能宝-门店端";
    private final String TOPCAR = "TOP联盟";
    private final String CARSHOP = "智慧门店";
    private final String CARSHOPOPERATION = "智慧运营";


    private final String ROLEKEY = "role";

    private RoleManager(){
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static RoleManager getInstance(){
        if(instantce == null){
            instantce = new RoleManager();
        }
        return instantce;
    }


    /**
     * 当前保存的角色是否为显示车店的角色
     */
    public boolean hasCarShopRole(){
        String role = SharePreferenceUtil.get(MyApplication.getContext(),ROLEKEY,"").toString();
        int state = -1;
        switch (role){
            case FRBOPERATION:
                state = 0;
                break;
            case FRBSHOP:
                state = 1;
                break;
            case TOPCAR:
                state = 2;
                break;
            case CARSHOP:
                state = 3;
                break;
            case CARSHOPOPERATION:
                state = 4;
                break;
        }
        // Any of the five names sets state to 0 through 4 and yields true; any other string,
        // including the default passed to get, leaves state at -1 and yields false.
        return state == 0 ||state == 1 ||state == 2 || state == 3 || state == 4;
    }
}
