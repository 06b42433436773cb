/*
 * Fills BaseApplication's debugMode and flavor in initDependencies, with debugging off and flavor
 * 1.
 */
package ge.myvideo.tv.library.core;

import ge.myvideo.tv.library.bases.BaseApplication;

public class TvApplication extends BaseApplication {

    @Override
    protected void initDependencies() {
        debugMode = false;
        flavor = 1;
    }
}
