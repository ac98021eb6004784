// Stand-in for JourneyMap's polygon: an outer ring and its holes.
package journeymap.api.v2.server.overlay;

import java.util.List;

public record OverlayPolygon(OverlayPoints outer, List<OverlayPoints> holes) {
}
