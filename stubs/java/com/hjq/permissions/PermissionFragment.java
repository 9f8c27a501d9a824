/*
 * Stand-in for the XXPermissions library (not served here): a fragment without a view that asks
 * Android for the missing permissions and hands the answer back to XXPermissions.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5150;
    private static final String KEY_REQUESTED = "requested";
    private static final String KEY_MISSING = "missing";

    private OnPermissionCallback callback;

    static void request(FragmentManager manager, List<String> requested, List<String> missing,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_REQUESTED, new ArrayList<>(requested));
        args.putStringArrayList(KEY_MISSING, new ArrayList<>(missing));
        fragment.setArguments(args);
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the request: nobody is waiting for the answer.
            remove();
            return;
        }
        if (savedInstanceState == null) {
            List<String> missing = requireArguments().getStringArrayList(KEY_MISSING);
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> requested = requireArguments().getStringArrayList(KEY_REQUESTED);
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        // A permission the answer does not grant (or a cancelled request) counts as denied,
        // unless Android reports it granted by now.
        List<String> denied = new ArrayList<>();
        for (String permission : requireArguments().getStringArrayList(KEY_MISSING)) {
            if (!granted.contains(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                denied.add(permission);
            }
        }
        OnPermissionCallback target = callback;
        callback = null;
        if (target != null) {
            XXPermissions.deliver(getActivity(), requested, denied, target);
        }
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
