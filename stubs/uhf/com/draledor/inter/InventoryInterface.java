// Stand-in for the UHF reader library's result callback (not served): a tag found or read, or a failure.
package com.draledor.inter;

public interface InventoryInterface {
    void success(Object t);

    void fail(String error);
}
