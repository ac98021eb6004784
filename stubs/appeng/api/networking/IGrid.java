// Stand-in for AE2's ME network.
package appeng.api.networking;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public record IGrid(List<?> machines) {
    public <T> Set<T> getMachines(Class<T> type) {
        return machines.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toSet());
    }
}
