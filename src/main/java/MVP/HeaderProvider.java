package MVP;

/**
 * The header source an ItemAdapter can be given. No screen supplies one (all pass null), so it
 * declares nothing.
 */
public interface HeaderProvider {
}
