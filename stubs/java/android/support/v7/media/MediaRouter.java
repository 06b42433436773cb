// Stand-in for the support library's mediarouter MediaRouter (not served here): only the route type that the cast stand-in reports.
package android.support.v7.media;

public class MediaRouter {

    private MediaRouter() {
    }

    /** A media route, i.e. a cast device, known by its name. */
    public static class RouteInfo {

        private final String name;

        public RouteInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "RouteInfo[" + name + "]";
        }
    }
}
