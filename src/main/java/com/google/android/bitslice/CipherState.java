/*
 * Holds the working words of the bitslice rounds as separate int fields rather than arrays. The
 * class declares no methods, and its fields have no access modifier, so only code in this package
 * reads and writes them.
 */
package com.google.android.bitslice;

/**
 * The shared words the bitslice rounds read and write in place; each bit position of a word is one
 * lane.
 */
final class CipherState {
  /**
   * x0 through x164 are each one int. Java sets every field to 0 when the object is built, so a
   * word read before any write holds 0.
   */
  int x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19,
      x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37,
      x38, x39, x40, x41, x42, x43, x44, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55,
      x56, x57, x58, x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73,
      x74, x75, x76, x77, x78, x79, x80, x81, x82, x83, x84, x85, x86, x87, x88, x89, x90, x91,
      x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107,
      x108, x109, x110, x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122,
      x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136, x137,
      x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152,
      x153, x154, x155, x156, x157, x158, x159, x160, x161, x162, x163, x164;

  /**
   * A lane field is a 32-bit int, so it carries 32 lanes at once. One operation such as a & b or a
   * ^ b works on all 32 bit positions in a single step.
   */
  int lane0, lane1, lane2, lane3, lane4, lane6, lane7, lane8, lane9, lane10, lane11, lane12,
      lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23,
      lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34,
      lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45,
      lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane54, lane55, lane56, lane57,
      lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68,
      lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79,
      lane80, lane81, lane83, lane84, lane85, lane86, lane87, lane88, lane89, lane90, lane91,
      lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100, lane101, lane102,
      lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110, lane111, lane112,
      lane113, lane114, lane115, lane116, lane118, lane119, lane120, lane121, lane122, lane123,
      lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131, lane132, lane133,
      lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143,
      lane144, lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153,
      lane154, lane155, lane156, lane157, lane158, lane159, lane161, lane162, lane163, lane164,
      lane165, lane166, lane168, lane169, lane170, lane171, lane172, lane173, lane175, lane176,
      lane177, lane179, lane180, lane181, lane182, lane183, lane184, lane185, lane186, lane187,
      lane188, lane189, lane190, lane191, lane192, lane193, lane194;
}
