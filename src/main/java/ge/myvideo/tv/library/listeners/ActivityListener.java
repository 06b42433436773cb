/*
 * Interface with no methods; BaseActivity holds one in its listener field.
 */
package ge.myvideo.tv.library.listeners;

public interface ActivityListener
{
}
