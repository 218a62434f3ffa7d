/*
 * Wraps support FragmentManager transactions for an AppCompatActivity: adding or replacing a
 * fragment in a container, reading what a container shows, and popping the back stack. The add and
 * replace methods share the same guards and steps. They do nothing for a null or finishing
 * activity, a non-AppCompatActivity or a null fragment, and they skip a fragment whose class
 * matches the one already in the container. The fragment itself decides, through BackstackAddable,
 * whether the transaction goes on the back stack. The main-frame overloads route everything to
 * main_full_container.
 */
package pl.tallevio.lenovoretailapp.helper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.BackstackAddable;

public class FragmentHelper {

    /**
     * Public and not final, so assigning it redirects every main-frame call and lookup to another
     * container.
     */
    public static int FRAGMENT_MAIN_FRAME = R.id.main_full_container;

    public static void replaceFragment(Activity activity, int container, String backstackTag, Fragment fragment) {
        // Reuses the fragment's own arguments as the bundle; if it has none, the callee installs
        // an empty Bundle.
        replaceFragment(activity, container, backstackTag, fragment, fragment.getArguments());
    }

    public static void addFragment(Activity activity, int containerId, String nextFragmentTag,
                                   Fragment fragment, Bundle bundle) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity && fragment != null) {
            AppCompatActivity fragmentActivity = (AppCompatActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // The check compares class names only, so a new instance of the same class is dropped
            // even if its arguments differ. For example, showing a detail fragment for item 2
            // while one for item 1 is on screen leaves item 1 visible.
            if (fragmentManager.findFragmentById(containerId) != null) {
                String newFragmentClass = fragment.getClass().getName();
                String currentFragmentClass = fragmentManager.findFragmentById(containerId).getClass().getName();
                if (newFragmentClass.equals(currentFragmentClass))
                    return;
            }
            // Guarantees the fragment always has a non-null arguments Bundle after this call.
            if (bundle == null) {
                bundle = new Bundle();
            }
            fragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Fragments that do not implement BackstackAddable never go on the back stack, so Back
            // does not undo their transaction.
            boolean addToBackStack = false;
            if (fragment instanceof BackstackAddable) {
                addToBackStack = ((BackstackAddable) fragment).provideBackStackAddition();
                Log.d("BACKSTACK", "Fragment: " + fragment + " backstack: " + addToBackStack);
            }
            if (addToBackStack) {
                // The caller's tag names only the back stack entry; the fragment itself is tagged
                // with its class name below.
                transaction.addToBackStack(nextFragmentTag);
            }

            Log.d("BACKSTACK", "AddtoBackstack: " + addToBackStack + " fragment: " + nextFragmentTag + " next: " + fragment.getClass().getName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Adding keeps the fragment already in the container underneath the new one. Allowing
            // state loss means a commit after the activity saved its state does not throw, but the
            // change may be lost on restore.
            transaction.add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    /**
     * Same as addFragment, except the final step replaces whatever the container holds.
     */
    public static void replaceFragment(Activity activity, int containerId, String nextFragmentTag,
                                       Fragment fragment, Bundle bundle) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity && fragment != null) {
            AppCompatActivity fragmentActivity = (AppCompatActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager.findFragmentById(containerId) != null) {
                String newFragmentClass = fragment.getClass().getName();
                String currentFragmentClass = fragmentManager.findFragmentById(containerId).getClass().getName();
                if (newFragmentClass.equals(currentFragmentClass))
                    return;
            }
            if (bundle == null) {
                bundle = new Bundle();
            }
            fragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            boolean addToBackStack = false;
            if (fragment instanceof BackstackAddable) {
                addToBackStack = ((BackstackAddable) fragment).provideBackStackAddition();
                Log.d("BACKSTACK", "Fragment: " + fragment + " backstack: " + addToBackStack);
            }
            if (addToBackStack) {
                transaction.addToBackStack(nextFragmentTag);
            }

            Log.d("BACKSTACK", "AddtoBackstack: " + addToBackStack + " fragment: " + nextFragmentTag + " next: " + fragment.getClass().getName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.replace(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    /**
     * Passes the fragment's existing arguments, as the four-argument replaceFragment does.
     */
    public static void replaceMainFragment(Activity activity, String nextFragmentTag, Fragment fragment) {
        replaceFragment(activity, FRAGMENT_MAIN_FRAME, nextFragmentTag, fragment, fragment.getArguments());
    }

    public static void replaceMainFragment(Activity activity, String nextFragmentTag, Fragment fragment, Bundle bundle) {
        replaceFragment(activity, FRAGMENT_MAIN_FRAME, nextFragmentTag, fragment, bundle);
    }

    public static Fragment getCurrentFragmentFromMainFrame(FragmentManager fragmentManager) {
        return getCurrentFragmentFromFrame(fragmentManager, FRAGMENT_MAIN_FRAME);
    }

    /**
     * Returns null when nothing is attached to that container.
     */
    public static Fragment getCurrentFragmentFromFrame(FragmentManager fragmentManager, int frame) {
        return fragmentManager.findFragmentById(frame);
    }

    /**
     * Pops every back stack entry synchronously, then also removes the first fragment still held
     * by the manager, if any. The activity must be an AppCompatActivity or the cast throws.
     */
    public static void clearBackStack(Activity activity) {
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The manager's list can hold null slots, which are skipped.
            Fragment fragment = getFirstNotNull(fm.getFragments());
            Log.d("Clear", "For : " + fragment);
            // Popping may leave no fragment at all, and then there is nothing to remove.
            if (fragment != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                // Unlike the helpers above, this uses a plain commit, which throws if the activity
                // has already saved its state.
                ft.commit();
            }
        }
    }

    /**
     * Pops every entry like clearBackStack, but leaves any fragment that remains afterwards in
     * place.
     */
    public static void clearBackStackToRoot(Activity activity) {
        Log.d("Clear", "For activity: " + activity.getLocalClassName());
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Returns null for an empty list or one holding only nulls.
     */
    private static Fragment getFirstNotNull(List<Fragment> list) {
        for (Fragment element : list) {
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    /**
     * Only writes back stack names, ids and the fragment list to the debug log; it changes
     * nothing.
     */
    public static void logStackFragment(Activity activity) {
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
            Log.d("STACK", "name " + fm.getBackStackEntryAt(entry).getName());
            Log.d("STACK", "id " + fm.getBackStackEntryAt(entry).getId());
        }
        Log.d("FRAGMRNTS", String.valueOf(fm.getFragments()));
    }

}
