// Stand-in for PickImage's IPickResult (PickImage is not served by the registries).
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult result);
}
