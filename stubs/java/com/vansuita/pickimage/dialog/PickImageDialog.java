// Stand-in for PickImage's PickImageDialog (PickImage is not served by the registries): a retained headless fragment
// that opens the system image picker (ACTION_GET_CONTENT, image/*) and hands the picked Uri back.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

public class PickImageDialog extends Fragment {
    private static final int REQUEST_PICK = 0x50;
    private IPickResult onPickResult;
    private IPickCancel onPickCancel;

    /**
     * The setup is ignored, so no title, camera choice or other option applies, unlike the
     * PickImage library, whose dialog offers camera and gallery as the setup describes.
     */
    public static PickImageDialog build(PickSetup setup) {
        return new PickImageDialog();
    }

    public PickImageDialog setOnPickResult(IPickResult listener) {
        onPickResult = listener;
        return this;
    }

    public PickImageDialog setOnPickCancel(IPickCancel listener) {
        onPickCancel = listener;
        return this;
    }

    public PickImageDialog show(FragmentManager manager) {
        manager.beginTransaction().add(this, PickImageDialog.class.getName()).commitAllowingStateLoss();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            onPickResult.onPickResult(new PickResult(data.getData()));
        } else {
            onPickCancel.onCancelClick();
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
