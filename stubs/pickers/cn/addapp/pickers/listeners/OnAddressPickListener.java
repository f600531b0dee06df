// Stand-in for android-pickers' OnAddressPickListener (not served): gets the confirmed address
// (county is null when the county wheel is hidden or the city has none).
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnAddressPickListener {
    void onAddressPicked(Province province, City city, County county);
}
