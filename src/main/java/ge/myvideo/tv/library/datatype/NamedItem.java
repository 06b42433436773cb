package ge.myvideo.tv.library.datatype;

import ge.myvideo.tv.library.models.ClassValueHolder;

/**
 * label is passed to the holder as its name and also kept in a field of its own.
 */
public class NamedItem extends ClassValueHolder
{
  private int id;
  private String name2;
  private String label;

  public NamedItem(int id, String name2, String label)
  {
    super(label);
    this.name2 = name2;
    this.label = label;
    this.id = id;
    super.setPayload(this);
    super.setType(getClass());
  }

  public String getName2()
  {
    return this.name2;
  }

  public String getLabel()
  {
    return this.label;
  }
}
