package permission.auron.com.marshmallowpermissionhelper;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the runtime-permission helper fragment that SuperFragment extends, which no
 * registry here serves. The app calls none of its members, so it is a plain support Fragment.
 */
public class FragmentManagePermission extends Fragment {
}
