// Stand-in for android-pickers' OnItemPickListener (cn.addapp.pickers, not served): gets the item
// confirmed in a SinglePicker.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
