// Stand-in for PickImage's IPickCancel (PickImage is not served by the registries).
package com.vansuita.pickimage.listeners;

public interface IPickCancel {
    void onCancelClick();
}
