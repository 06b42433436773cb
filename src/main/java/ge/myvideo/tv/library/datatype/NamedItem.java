/*
 * Pairs a numeric id and a URL with a display label. It registers itself with ClassValueHolder as
 * payload, with its runtime class as type and the label as name.
 */
package ge.myvideo.tv.library.datatype;

import ge.myvideo.tv.library.models.ClassValueHolder;

public class NamedItem extends ClassValueHolder
{
  private int id;
  private String url;
  private String label;

  public NamedItem(int id, String url, String label)
  {
    super(label);
    this.url = url;
    this.label = label;
    this.id = id;
    super.setPayload(this);
    super.setType(getClass());
  }

  public String getUrl()
  {
    return this.url;
  }

  public String getLabel()
  {
    return this.label;
  }
}
