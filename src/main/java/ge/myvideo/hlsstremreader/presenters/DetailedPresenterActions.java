/*
 * Three no-argument callbacks, one for each of the detail screens' first, second and third
 * actions.
 */
package ge.myvideo.hlsstremreader.presenters;

public interface DetailedPresenterActions {
	public void onFirstAction();

	public void onSecondAction();

	public void onThirdAction();

}
