// Stand-in for JourneyMap's list of packed block positions.
package journeymap.api.v2.server.overlay;

import java.util.List;

public record OverlayPoints(List<Long> points) {
}
