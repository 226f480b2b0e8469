/*
 * Keeps only the share options whose package name belongs to an installed package, preserving
 * input order and duplicates.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.peltador.android.share.sheet.SupportedSharedOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class InstalledPackageFilter {
    public static final List filterInstalled(Context context, List list) {
        context.getClass();
        list.getClass();
        PackageManager packageManager = context.getPackageManager();
        // From TIRAMISU on the PackageInfoFlags overload is used, below it the int overload; both
        // request no extra flags. Android limits the list to packages visible to this app.
        List installedPackages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0L)) : packageManager.getInstalledPackages(0);
        installedPackages.getClass();
        List list2 = installedPackages;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((PackageInfo) it.next()).packageName);
        }
        ArrayList arrayList2 = new ArrayList();
        // contains is a linear scan per option. Example: installed a and b, options b, c, b give
        // b, b.
        for (Object obj : list) {
            if (arrayList.contains(((SupportedSharedOptions) obj).getPackageName())) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
