// Stand-in for JourneyMap's server API, serving as its own overlay API.
package journeymap.api.v2.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import journeymap.api.v2.server.overlay.ServerPolygon;

public class IServerAPI {
    /**
     * Overlays are only recorded here, keyed by player, mod id and overlay id, and are never sent
     * to a client.
     */
    public final Map<List<Object>, ServerPolygon> shown = new LinkedHashMap<>();

    public IServerAPI getOverlayApi() {
        return this;
    }

    public void show(Object player, String modId, ServerPolygon overlay) {
        shown.put(List.of(player, modId, overlay.id()), overlay);
    }

    public void remove(Object player, String modId, String id) {
        shown.remove(List.of(player, modId, id));
    }

    public void clearAll(Object player, String modId) {
        shown.keySet().removeIf(key -> key.subList(0, 2).equals(List.of(player, modId)));
    }
}
