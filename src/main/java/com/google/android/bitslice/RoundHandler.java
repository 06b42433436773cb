/*
 * Applies a fixed, straight-line sequence of bitwise AND, OR, AND-NOT and XOR assignments to the
 * words of a CipherState that the handler holds by reference. There are no branches, loops or
 * lookups, so every call runs the same operations whatever the word values are. Each operator acts
 * on every bit position separately, so each bit lane of the words runs the same boolean circuit on
 * its own. Many fields serve as scratch and are overwritten several times, so the statements
 * depend on running in exactly this order. Results stay in the shared state object after process
 * returns.
 */
package com.google.android.bitslice;

/**
 * Keeps nothing but the state reference, so one instance may be called repeatedly; every call
 * advances the same CipherState further, and two handlers built on one object both change the same
 * words.
 */
final class RoundHandler implements BlockCallback {

    /**
     * Assigned once in the constructor and never replaced, while the object it points to is
     * changed on every call. The constructor does not check for null, so a null here fails only
     * with a NullPointerException at the first field access inside process.
     */
    final CipherState state;

    RoundHandler(CipherState state) {
        // Stores the caller's reference itself, not a copy, so the changes process makes are
        // visible through any other reference the caller keeps.
        this.state = state;
    }

    // One step of the bitsliced circuit: mixes the shared state words in place.
    // Neither buffer is read or written here.
    @Override
    public void process(byte[] in, byte[] out) {
        // Unary ~ binds tighter than &, so this is (NOT x34) AND x67: lanes where x34 is 1 are
        // cleared and the others keep the incoming x67. For example, x34 = 0b0011 and x67 = 0b0101
        // give 0b0100. Here and in the x114 chain below, x34 is read with its incoming value; it
        // is changed only later, by the XOR with x73.
        state.x67 = ~ state.x34 & state.x67;
        state.x67 = state.x139 ^ state.x67;
        state.x67 = state.x105 | state.x67;
        state.x67 = state.x69 ^ state.x67;
        // x64 and then x45 are updated by XOR into their existing contents, so their prior values
        // stay mixed in. The rebuilt x67 is fully consumed at this point, which frees its slot for
        // reuse further down.
        state.x64 = state.x67 ^ state.x64;
        state.x45 = state.x64 ^ state.x45;
        // Same shape as the x67 chain: x114 is rebuilt from x2, x94, x34 and x152, then passed
        // through x96 into x43 by XOR. It must be consumed here, before x114 is reassigned as
        // scratch a few lines later.
        state.x114 = state.x2 | state.x114;
        state.x114 = state.x94 ^ state.x114;
        state.x114 = state.x114 | state.x34;
        state.x114 = state.x152 ^ state.x114;
        state.x96 = state.x114 ^ state.x96;
        // x10 is read here with its incoming value. It is changed only much later, by the XOR with
        // x118, and the reads after that point see the new value.
        state.x96 = state.x96 & state.x10;
        state.x96 = state.x141 ^ state.x96;
        state.x43 = state.x96 ^ state.x43;
        // x30 is updated here, and every later term in the x30/x0 block depends on this new value.
        // It changes once more, by the XOR with x164, and the statements after that see the second
        // value.
        state.x78 = state.x116 ^ state.x78;
        state.x30 = state.x78 ^ state.x30;
        // The next stretch builds the basic minterms of x30 and x0. Take a four-lane example with
        // x30 = 0b1100 and x0 = 0b1010. Then x78 = x30 & x0 = 0b1000, x152 below = x0 & ~x78 =
        // 0b0010, x97 = x30 | x0 = 0b1110, x18 = x30 & ~x0 = 0b0100, and the later x97 = x30 ^ x0
        // = 0b0110.
        state.x78 = state.x30 & state.x0;
        state.x116 = state.x62 & ~ state.x78;
        state.x96 = state.x78 & state.x62;
        state.x141 = state.x78 & state.x62;
        state.x141 = state.x54 & ~ state.x141;
        state.x114 = state.x78 & state.x54;
        // x0 & ~(x30 & x0) equals x0 & ~x30, the same value x147 gets further down. Here it is
        // kept in x152 only until the copies below have read it.
        state.x152 = state.x0 & ~ state.x78;
        // x94, x64, x67 and then x152 itself all receive the same value, x62 & ~x152, because each
        // copy is then combined with different terms. The assignment to x152 must come last, since
        // it overwrites the operand the other three read.
        state.x94 = state.x62 & ~ state.x152;
        state.x64 = state.x62 & ~ state.x152;
        state.x64 = state.x30 ^ state.x64;
        state.x67 = state.x62 & ~ state.x152;
        state.x67 = state.x78 ^ state.x67;
        state.x67 = state.x54 | state.x67;
        state.x152 = state.x62 & ~ state.x152;
        // x69 is a scratch term built from x30, x160, x163 and x38. The x139 chain below reads it
        // at its last step, before x69 is rebuilt, so that read must stay ahead of the
        // reassignment.
        state.x69 = state.x30 | state.x160;
        state.x69 = state.x163 ^ state.x69;
        state.x69 = state.x38 ^ state.x69;
        state.x139 = state.x108 & ~ state.x30;
        state.x139 = state.x139 & state.x38;
        state.x139 = state.x163 ^ state.x139;
        state.x139 = state.x139 & ~ state.x6;
        state.x139 = state.x69 ^ state.x139;
        state.x69 = state.x160 & ~ state.x30;
        state.x69 = state.x59 ^ state.x69;
        state.x69 = state.x69 & state.x38;
        // x97 takes three unrelated meanings within a few dozen lines: x30 | x0 here, then x116 ^
        // x54, then x30 ^ x0. Any change must track which assignment is live at each read.
        state.x97 = state.x30 | state.x0;
        state.x87 = state.x62 & ~ state.x97;
        state.x87 = state.x97 ^ state.x87;
        state.x87 = state.x54 & ~ state.x87;
        state.x111 = state.x97 & state.x62;
        state.x111 = state.x30 ^ state.x111;
        // At this point x114 holds x78 & x54 from above; the earlier x114 chain was already folded
        // into x96 before that reassignment.
        state.x114 = state.x111 ^ state.x114;
        state.x114 = state.x38 | state.x114;
        state.x111 = state.x111 & state.x54;
        state.x162 = state.x97 | state.x54;
        state.x116 = state.x97 ^ state.x116;
        state.x97 = state.x116 ^ state.x54;
        state.x18 = state.x30 & ~ state.x0;
        state.x152 = state.x18 ^ state.x152;
        state.x152 = state.x152 & ~ state.x54;
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = state.x18 & ~ state.x54;
        state.x130 = state.x116 ^ state.x130;
        state.x130 = state.x38 | state.x130;
        state.x96 = state.x18 ^ state.x96;
        state.x116 = state.x18 & state.x62;
        state.x116 = state.x78 ^ state.x116;
        state.x116 = state.x54 & ~ state.x116;
        state.x116 = state.x96 ^ state.x116;
        state.x116 = state.x116 & ~ state.x38;
        state.x116 = state.x97 ^ state.x116;
        state.x18 = state.x18 & state.x62;
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 = state.x67 & ~ state.x38;
        state.x96 = state.x62 & state.x97;
        state.x96 = state.x78 ^ state.x96;
        state.x99 = state.x62 & ~ state.x97;
        state.x99 = state.x78 ^ state.x99;
        // x78's first meaning is no longer read, so its slot is reused. (x60 & ~x30) ^ x60 equals
        // x60 & x30: with x60 = 0b1010 and x30 = 0b1100, x60 & ~x30 = 0b0010, and XOR with x60
        // gives 0b1000. The two XORs with x30 around the AND-NOT with x6 then keep x30 in lanes
        // where x6 is 1 and the x38-masked term where it is 0, before the final mask by x14.
        state.x78 = state.x60 & ~ state.x30;
        state.x78 = state.x60 ^ state.x78;
        state.x78 = state.x78 & state.x38;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = state.x78 & ~ state.x6;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = state.x14 & ~ state.x78;
        // x147 = x0 & ~x30 is the same value x152 held before its reassignment above; x144, x99
        // and x66 build on it.
        state.x147 = state.x0 & ~ state.x30;
        state.x144 = state.x147 & state.x62;
        state.x66 = state.x54 & ~ state.x144;
        state.x66 = state.x64 ^ state.x66;
        state.x66 = state.x38 | state.x66;
        state.x66 = state.x111 ^ state.x66;
        state.x144 = state.x144 & state.x54;
        state.x144 = state.x99 ^ state.x144;
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x97 ^ state.x99;
        state.x141 = state.x99 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        state.x99 = state.x147 & state.x62;
        state.x99 = state.x147 ^ state.x99;
        state.x99 = state.x54 & state.x99;
        state.x99 = state.x18 ^ state.x99;
        state.x130 = state.x99 ^ state.x130;
        // AND with x46 keeps this term only in lanes where x46 is 1; the AND-NOT with x46 a little
        // further down keeps its counterpart only where x46 is 0.
        state.x130 = state.x46 & state.x130;
        state.x130 = state.x66 ^ state.x130;
        // x121 is updated by XOR into its existing contents and then serves as a selector many
        // times, in ORs and AND-NOTs, so its uses must come after this line. x157 is still read
        // with its incoming value here and in the x133 term below, before it is reassigned.
        state.x121 = state.x130 ^ state.x121;
        state.x161 = state.x121 | state.x161;
        state.x76 = state.x76 & ~ state.x121;
        state.x130 = state.x121 | state.x157;
        state.x66 = state.x54 & state.x147;
        state.x66 = state.x153 ^ state.x66;
        state.x66 = state.x66 & ~ state.x38;
        state.x66 = state.x144 ^ state.x66;
        state.x66 = state.x46 & ~ state.x66;
        state.x66 = state.x116 ^ state.x66;
        // x9 is updated by XOR. The lines that follow expand it against x134, x115 and x89 into
        // terms that are later folded into fields such as x137, x111, x64, x86 and x158.
        state.x9 = state.x66 ^ state.x9;
        state.x66 = state.x9 & state.x134;
        state.x116 = state.x66 & ~ state.x115;
        state.x144 = state.x66 & ~ state.x115;
        state.x137 = state.x66 ^ state.x137;
        // x66 is reused: its previous value, x9 & x134, has been read by the three lines above,
        // and it now holds x9 & ~x134.
        state.x66 = state.x9 & ~ state.x134;
        state.x153 = state.x66 & ~ state.x115;
        state.x153 = state.x66 ^ state.x153;
        state.x99 = state.x66 ^ state.x115;
        state.x18 = state.x89 & ~ state.x99;
        state.x97 = state.x89 & state.x99;
        state.x97 = state.x137 ^ state.x97;
        state.x66 = state.x66 & state.x89;
        state.x66 = state.x153 ^ state.x66;
        state.x153 = state.x134 ^ state.x9;
        state.x137 = state.x153 & ~ state.x89;
        state.x151 = state.x153 ^ state.x151;
        state.x111 = state.x89 & state.x151;
        state.x64 = state.x89 & ~ state.x151;
        state.x64 = state.x9 ^ state.x64;
        // x74 = x134 | x9, so x124 = x74 & ~x9 is x134 & ~x9, the same value x151 receives below.
        // With x134 = 0b1100 and x9 = 0b1010, x74 = 0b1110 and x124 = 0b0100.
        state.x74 = state.x134 | state.x9;
        state.x124 = state.x74 & ~ state.x9;
        state.x143 = state.x89 | state.x124;
        state.x143 = state.x99 ^ state.x143;
        state.x164 = state.x124 ^ state.x164;
        state.x124 = state.x164 & state.x89;
        state.x124 = state.x9 ^ state.x124;
        state.x164 = state.x164 & state.x89;
        state.x116 = state.x74 ^ state.x116;
        state.x164 = state.x116 ^ state.x164;
        state.x86 = state.x74 ^ state.x86;
        state.x86 = state.x86 & ~ state.x89;
        state.x116 = state.x9 & ~ state.x115;
        state.x116 = state.x134 ^ state.x116;
        state.x116 = state.x116 & ~ state.x89;
        state.x116 = state.x151 ^ state.x116;
        state.x151 = state.x134 & ~ state.x9;
        state.x144 = state.x151 ^ state.x144;
        state.x18 = state.x144 ^ state.x18;
        state.x144 = state.x151 & ~ state.x115;
        state.x144 = state.x74 ^ state.x144;
        state.x111 = state.x144 ^ state.x111;
        state.x137 = state.x144 ^ state.x137;
        state.x151 = state.x151 & ~ state.x115;
        state.x151 = state.x9 ^ state.x151;
        state.x158 = state.x151 ^ state.x158;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 = state.x153 ^ state.x151;
        // x94 still holds x62 & ~x152 from the minterm copies above; here it is combined with x147
        // and x54 and folded into x67.
        state.x94 = state.x147 ^ state.x94;
        state.x94 = state.x54 & state.x94;
        state.x94 = state.x96 ^ state.x94;
        state.x67 = state.x94 ^ state.x67;
        // x94 is a per-lane select. XORing x126 with x30, masking by ~x38 and XORing x126 back in
        // gives x126 where x38 is 1 and x30 where it is 0. The result is then ORed with x6.
        state.x94 = state.x126 ^ state.x30;
        state.x94 = state.x94 & ~ state.x38;
        state.x94 = state.x126 ^ state.x94;
        state.x94 = state.x6 | state.x94;
        state.x126 = state.x60 & ~ state.x30;
        state.x65 = state.x126 ^ state.x65;
        state.x65 = state.x6 | state.x65;
        state.x96 = state.x126 & state.x38;
        state.x96 = state.x163 ^ state.x96;
        state.x96 = state.x6 | state.x96;
        state.x96 = state.x126 ^ state.x96;
        state.x96 = state.x14 & state.x96;
        state.x96 = state.x139 ^ state.x96;
        // x96 becomes the selector for the block that follows. Terms built from x41, x57 and x3
        // are split by it with AND, AND-NOT and OR, so those statements must come after this XOR.
        state.x96 = state.x96 ^ state.x33;
        state.x164 = state.x164 & ~ state.x96;
        state.x164 = state.x137 ^ state.x164;
        // x137 = x96 & ~x41 is used twice: ANDed with x57 into x139, and XORed with x57 into x13.
        state.x137 = state.x96 & ~ state.x41;
        state.x139 = state.x57 & state.x137;
        state.x137 = state.x137 ^ state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 = state.x158 | state.x96;
        // x137 is reused as x41 | x96; its earlier value, x96 & ~x41, was already folded into x139
        // and x13 just above.
        state.x137 = state.x41 | state.x96;
        state.x126 = state.x57 & ~ state.x137;
        state.x126 = state.x96 ^ state.x126;
        state.x126 = state.x126 & state.x3;
        state.x163 = state.x57 & state.x137;
        state.x147 = state.x57 & ~ state.x137;
        state.x153 = state.x3 & ~ state.x147;
        state.x153 = state.x128 ^ state.x153;
        state.x128 = state.x137 & ~ state.x96;
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x3 | state.x144;
        state.x131 = state.x137 ^ state.x131;
        state.x126 = state.x131 ^ state.x126;
        // x131 was XORed with x137 and consumed by x126 before this line reuses it for x96 & x41.
        state.x131 = state.x96 & state.x41;
        state.x99 = state.x3 | state.x131;
        state.x100 = state.x131 ^ state.x57;
        state.x100 = state.x100 ^ state.x3;
        state.x138 = state.x96 & ~ state.x131;
        state.x139 = state.x138 ^ state.x139;
        state.x72 = state.x138 ^ state.x72;
        state.x72 = state.x3 | state.x72;
        state.x72 = state.x57 ^ state.x72;
        state.x150 = state.x138 ^ state.x150;
        state.x138 = state.x3 & ~ state.x150;
        // x106 = x41 ^ x96. The same x57 & x106 is then computed separately into x155 and x150,
        // and x106 itself is overwritten with x57 & ~x106 only after both have read it.
        state.x106 = state.x41 ^ state.x96;
        state.x163 = state.x106 ^ state.x163;
        state.x163 = state.x3 | state.x163;
        state.x155 = state.x57 & state.x106;
        state.x155 = state.x131 ^ state.x155;
        state.x155 = state.x155 & ~ state.x3;
        state.x155 = state.x150 ^ state.x155;
        state.x150 = state.x57 & state.x106;
        state.x150 = state.x128 ^ state.x150;
        state.x150 = state.x3 & ~ state.x150;
        state.x106 = state.x57 & ~ state.x106;
        state.x106 = state.x137 ^ state.x106;
        state.x106 = state.x3 | state.x106;
        state.x106 = state.x147 ^ state.x106;
        state.x79 = state.x96 ^ state.x79;
        state.x163 = state.x79 ^ state.x163;
        state.x127 = state.x79 ^ state.x127;
        // The lines through the x86 update gate earlier terms by x96. OR with x96 forces lanes
        // where x96 is 1 to 1, and AND-NOT with x96 clears those lanes, so each result keeps its
        // earlier term only in lanes where x96 is 0.
        state.x124 = state.x96 | state.x124;
        state.x124 = state.x66 ^ state.x124;
        state.x66 = state.x3 & ~ state.x96;
        state.x66 = state.x139 ^ state.x66;
        state.x18 = state.x18 & ~ state.x96;
        state.x18 = state.x97 ^ state.x18;
        state.x64 = state.x64 & ~ state.x96;
        state.x64 = state.x151 ^ state.x64;
        state.x151 = state.x57 & ~ state.x96;
        state.x151 = state.x96 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x151 = state.x3 | state.x151;
        state.x111 = state.x111 & ~ state.x96;
        state.x111 = state.x116 ^ state.x111;
        state.x86 = state.x96 | state.x86;
        state.x86 = state.x143 ^ state.x86;
        state.x143 = state.x75 & ~ state.x30;
        state.x143 = state.x59 ^ state.x143;
        state.x59 = state.x143 & state.x38;
        state.x71 = state.x143 ^ state.x71;
        state.x143 = state.x108 & ~ state.x30;
        state.x143 = state.x160 ^ state.x143;
        state.x59 = state.x143 ^ state.x59;
        state.x59 = state.x6 | state.x59;
        state.x75 = state.x75 & ~ state.x30;
        state.x75 = state.x108 ^ state.x75;
        state.x75 = state.x75 & state.x38;
        state.x160 = state.x30 ^ state.x62;
        state.x162 = state.x160 ^ state.x162;
        state.x141 = state.x162 ^ state.x141;
        state.x87 = state.x160 ^ state.x87;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x46 & ~ state.x114;
        state.x114 = state.x67 ^ state.x114;
        state.x11 = state.x114 ^ state.x11;
        // x30 | x60 is computed here, again just below, and once more for x75 later, with no
        // change to x30 or x60 in between, so all three give the same value. Each copy lands in a
        // field that is then combined differently.
        state.x114 = state.x30 | state.x60;
        state.x114 = state.x92 ^ state.x114;
        state.x69 = state.x114 ^ state.x69;
        state.x75 = state.x114 ^ state.x75;
        state.x59 = state.x75 ^ state.x59;
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x22 ^ state.x75;
        state.x75 = state.x75 & ~ state.x38;
        state.x75 = state.x6 | state.x75;
        state.x75 = state.x69 ^ state.x75;
        state.x75 = state.x14 & ~ state.x75;
        state.x69 = state.x30 | state.x108;
        state.x69 = state.x38 & state.x69;
        state.x69 = state.x143 ^ state.x69;
        state.x94 = state.x69 ^ state.x94;
        state.x78 = state.x94 ^ state.x78;
        // x29 is updated by XOR and is only read after this. x78 is reused here for x45 ^ x29,
        // which the later x53 terms combine with.
        state.x29 = state.x78 ^ state.x29;
        state.x78 = state.x45 ^ state.x29;
        state.x95 = state.x29 | state.x95;
        state.x95 = state.x73 ^ state.x95;
        // x95 is split by x121 both ways: x73 takes x95 & ~x121, then x95 takes x121 & ~x95. The
        // second line reads x95 before overwriting it, so the order cannot be swapped. With x95 =
        // 0b1100 and x121 = 0b1010, x73 = 0b0100 and x95 = 0b0010. The same split is applied to
        // x145 a few lines below.
        state.x73 = state.x95 & ~ state.x121;
        state.x95 = state.x121 & ~ state.x95;
        state.x113 = state.x113 & ~ state.x29;
        state.x113 = state.x110 ^ state.x113;
        state.x73 = state.x113 ^ state.x73;
        state.x34 = state.x73 ^ state.x34;
        state.x95 = state.x113 ^ state.x95;
        state.x149 = state.x95 ^ state.x149;
        state.x145 = state.x145 & ~ state.x29;
        state.x145 = state.x85 ^ state.x145;
        state.x85 = state.x145 & ~ state.x121;
        state.x145 = state.x121 & ~ state.x145;
        state.x95 = state.x45 & ~ state.x29;
        state.x113 = state.x95 & ~ state.x37;
        state.x73 = state.x95 & ~ state.x37;
        state.x110 = state.x45 & state.x29;
        state.x94 = state.x29 & ~ state.x110;
        state.x69 = state.x37 | state.x94;
        // (x29 | x45) & ~x29 equals x45 & ~x29, the value already in x95. With x29 = 0b1100 and
        // x45 = 0b1010, the OR is 0b1110, and clearing x29's lanes leaves 0b0010.
        state.x143 = state.x29 | state.x45;
        state.x143 = state.x143 & ~ state.x29;
        state.x107 = state.x29 | state.x107;
        state.x107 = state.x120 ^ state.x107;
        state.x85 = state.x107 ^ state.x85;
        state.x62 = state.x85 ^ state.x62;
        state.x145 = state.x107 ^ state.x145;
        state.x52 = state.x145 ^ state.x52;
        state.x145 = state.x29 & ~ state.x45;
        state.x122 = state.x30 ^ state.x122;
        state.x68 = state.x122 ^ state.x68;
        state.x68 = state.x68 & ~ state.x38;
        state.x68 = state.x152 ^ state.x68;
        state.x68 = state.x46 & state.x68;
        state.x68 = state.x141 ^ state.x68;
        // x61 is updated by XOR and drives the next block, which combines it with x15, x31, x23,
        // x7 and x39. The results are folded into x136, x50, x122, x54 and, through the x97 term,
        // x32.
        state.x61 = state.x68 ^ state.x61;
        state.x68 = state.x31 | state.x61;
        // x15 & ~x61 is computed several times into different fields because each copy is later
        // combined with a different term; x15 & x61 is handled the same way.
        state.x141 = state.x15 & ~ state.x61;
        state.x152 = state.x15 & ~ state.x61;
        state.x122 = state.x15 & state.x61;
        state.x122 = state.x31 & ~ state.x122;
        state.x133 = state.x61 ^ state.x133;
        state.x107 = state.x61 & ~ state.x23;
        state.x85 = state.x15 & state.x107;
        state.x120 = state.x61 & ~ state.x107;
        state.x114 = state.x31 & ~ state.x120;
        state.x92 = state.x15 & ~ state.x107;
        state.x92 = state.x107 ^ state.x92;
        state.x67 = state.x61 & state.x23;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 = state.x87 & state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = state.x15 & ~ state.x61;
        state.x162 = state.x162 & state.x31;
        state.x162 = state.x140 ^ state.x162;
        state.x162 = state.x7 & ~ state.x162;
        state.x140 = state.x15 & ~ state.x61;
        state.x140 = state.x107 ^ state.x140;
        state.x107 = state.x15 & state.x61;
        state.x107 = state.x67 ^ state.x107;
        state.x116 = state.x107 & state.x31;
        state.x97 = state.x107 & ~ state.x31;
        state.x97 = state.x107 ^ state.x97;
        state.x97 = state.x7 & state.x97;
        state.x97 = state.x39 | state.x97;
        state.x107 = state.x15 & state.x61;
        state.x139 = state.x15 & ~ state.x61;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & state.x31;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & state.x139;
        // x133 is reused for x23 ^ x61 after its earlier value, XORed with x61 above, has been
        // read into x139.
        state.x133 = state.x23 ^ state.x61;
        state.x107 = state.x133 ^ state.x107;
        state.x107 = state.x107 & ~ state.x31;
        state.x107 = state.x140 ^ state.x107;
        state.x67 = state.x15 & ~ state.x133;
        state.x67 = state.x67 & state.x31;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x7 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        state.x136 = state.x87 ^ state.x136;
        state.x87 = state.x61 & ~ state.x110;
        state.x133 = state.x23 & ~ state.x61;
        state.x68 = state.x31 & ~ state.x133;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x7 & state.x68;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = state.x31 & ~ state.x152;
        state.x140 = state.x120 ^ state.x140;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x68 & ~ state.x39;
        state.x68 = state.x116 ^ state.x68;
        state.x50 = state.x68 ^ state.x50;
        state.x152 = state.x31 & ~ state.x152;
        state.x152 = state.x92 ^ state.x152;
        state.x162 = state.x152 ^ state.x162;
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x122 | state.x39;
        state.x122 = state.x136 ^ state.x122;
        // x122 gets a last XOR with x28 and is kept. Later it masks x60 and combines with x6 in
        // the x161 and x88 terms.
        state.x122 = state.x122 ^ state.x28;
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & ~ state.x39;
        state.x139 = state.x162 ^ state.x139;
        // x54 changes only here. The AND terms with x0 near the end read this new value, while all
        // earlier uses saw the incoming one.
        state.x54 = state.x139 ^ state.x54;
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & ~ state.x139;
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        state.x32 = state.x97 ^ state.x32;
        state.x108 = state.x108 & ~ state.x30;
        state.x108 = state.x60 ^ state.x108;
        state.x108 = state.x108 & state.x38;
        state.x108 = state.x6 | state.x108;
        state.x108 = state.x71 ^ state.x108;
        state.x75 = state.x108 ^ state.x75;
        // x55 is updated by XOR and then used at once to clear lanes of x48 and to mask x91. x91
        // still holds its incoming value at this point.
        state.x55 = state.x75 ^ state.x55;
        state.x48 = state.x48 & ~ state.x55;
        state.x91 = state.x55 & ~ state.x91;
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x38 & ~ state.x75;
        state.x65 = state.x75 ^ state.x65;
        state.x65 = state.x14 & state.x65;
        state.x65 = state.x59 ^ state.x65;
        // x51 is updated by XOR and folded into x142. The following block splits x51 and x5 into
        // minterms, gated by x27 and x121, and feeds x161, x76, x130, x59 and x139.
        state.x51 = state.x65 ^ state.x51;
        state.x142 = state.x51 ^ state.x142;
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 = state.x121 | state.x59;
        state.x65 = state.x27 | state.x65;
        state.x75 = state.x51 & ~ state.x5;
        state.x108 = state.x75 & ~ state.x27;
        state.x71 = state.x75 & ~ state.x121;
        state.x97 = state.x75 ^ state.x27;
        state.x97 = state.x97 ^ state.x121;
        state.x139 = state.x51 & ~ state.x75;
        state.x107 = state.x121 | state.x139;
        state.x107 = state.x51 ^ state.x107;
        state.x133 = state.x139 ^ state.x27;
        state.x133 = state.x133 & ~ state.x121;
        state.x133 = state.x157 ^ state.x133;
        state.x65 = state.x139 ^ state.x65;
        state.x65 = state.x65 & ~ state.x121;
        state.x65 = state.x51 ^ state.x65;
        state.x139 = state.x75 & ~ state.x27;
        state.x157 = state.x27 | state.x75;
        state.x76 = state.x157 ^ state.x76;
        state.x157 = state.x51 & ~ state.x27;
        state.x162 = state.x51 & state.x5;
        state.x67 = state.x5 ^ state.x51;
        state.x85 = state.x67 & ~ state.x27;
        state.x85 = state.x162 ^ state.x85;
        state.x161 = state.x85 ^ state.x161;
        state.x85 = state.x67 & ~ state.x27;
        state.x85 = state.x75 ^ state.x85;
        state.x157 = state.x67 ^ state.x157;
        state.x157 = state.x121 | state.x157;
        // x75 is reused with the operands reversed: x5 & ~x51 here, against x51 & ~x5 above. With
        // x51 = 0b1100 and x5 = 0b1010, they are 0b0010 and 0b0100.
        state.x75 = state.x5 & ~ state.x51;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x67 ^ state.x162;
        state.x157 = state.x162 ^ state.x157;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x5 ^ state.x162;
        state.x152 = state.x121 | state.x162;
        state.x71 = state.x162 ^ state.x71;
        state.x162 = state.x75 | state.x51;
        // x136 receives x162 & ~x27 three times. Each copy is XORed into a different result and
        // consumed before the next overwrite.
        state.x136 = state.x162 & ~ state.x27;
        state.x130 = state.x136 ^ state.x130;
        state.x59 = state.x136 ^ state.x59;
        state.x136 = state.x162 & ~ state.x27;
        state.x136 = state.x51 ^ state.x136;
        state.x152 = state.x136 ^ state.x152;
        state.x136 = state.x162 & ~ state.x27;
        state.x136 = state.x67 ^ state.x136;
        state.x136 = state.x121 | state.x136;
        state.x139 = state.x162 ^ state.x139;
        state.x136 = state.x139 ^ state.x136;
        state.x139 = state.x75 & ~ state.x27;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x121 | state.x139;
        state.x139 = state.x142 ^ state.x139;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 ^ state.x121;
        // A new block starts from the incoming values of x1, x17, x25, x33, x80, x63 and x103 and
        // chains them into x12. Only after that are those fields overwritten as scratch, so moving
        // any of those later assignments above this chain would change what it reads.
        state.x1 = state.x17 & ~ state.x1;
        state.x25 = state.x1 & ~ state.x25;
        state.x25 = state.x33 & ~ state.x25;
        state.x80 = state.x25 ^ state.x80;
        state.x80 = state.x80 | state.x63;
        state.x80 = state.x103 ^ state.x80;
        // x12 is updated by XOR. The terms below split it against x4, x20, x112, x146 and x36 and
        // feed x70, x129, x77 and x63.
        state.x12 = state.x80 ^ state.x12;
        state.x80 = state.x12 & ~ state.x101;
        state.x80 = state.x80 & ~ state.x36;
        state.x103 = state.x12 & state.x4;
        state.x103 = state.x20 ^ state.x103;
        state.x25 = state.x4 ^ state.x12;
        state.x33 = state.x12 & ~ state.x112;
        state.x33 = state.x112 ^ state.x33;
        state.x33 = state.x33 | state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 = state.x70 ^ state.x1;
        state.x70 = state.x12 & ~ state.x146;
        state.x70 = state.x112 ^ state.x70;
        state.x17 = state.x70 | state.x36;
        state.x17 = state.x25 ^ state.x17;
        state.x70 = state.x70 | state.x36;
        state.x70 = state.x1 ^ state.x70;
        state.x70 = state.x28 | state.x70;
        state.x1 = state.x12 & ~ state.x20;
        state.x1 = state.x98 ^ state.x1;
        state.x33 = state.x1 ^ state.x33;
        // x104 here, and x129 a few lines below, are each read with their incoming value in their
        // first use and then overwritten.
        state.x104 = state.x12 & state.x104;
        state.x104 = state.x36 | state.x104;
        state.x1 = state.x12 & ~ state.x4;
        state.x1 = state.x146 ^ state.x1;
        state.x104 = state.x1 ^ state.x104;
        state.x70 = state.x104 ^ state.x70;
        state.x129 = state.x12 & ~ state.x129;
        state.x129 = state.x101 ^ state.x129;
        state.x80 = state.x129 ^ state.x80;
        state.x129 = state.x12 & ~ state.x146;
        state.x129 = state.x129 & ~ state.x36;
        state.x129 = state.x103 ^ state.x129;
        state.x129 = state.x129 & ~ state.x28;
        state.x129 = state.x17 ^ state.x129;
        state.x146 = state.x12 & state.x146;
        state.x146 = state.x112 ^ state.x146;
        state.x77 = state.x146 ^ state.x77;
        state.x77 = state.x28 | state.x77;
        state.x77 = state.x33 ^ state.x77;
        state.x33 = state.x58 & ~ state.x77;
        state.x33 = state.x70 ^ state.x33;
        // x63 is updated by XOR. The block below splits it against x31, x39, x55 and x47, and
        // later uses it to gate x124, x164, x111 and x158.
        state.x63 = state.x33 ^ state.x63;
        state.x33 = state.x31 & ~ state.x63;
        state.x112 = state.x39 & ~ state.x33;
        state.x17 = state.x33 ^ state.x39;
        state.x17 = state.x17 & ~ state.x55;
        state.x103 = state.x39 & state.x33;
        state.x103 = state.x103 & ~ state.x55;
        state.x103 = state.x33 ^ state.x103;
        state.x101 = state.x31 & ~ state.x33;
        state.x104 = state.x39 & ~ state.x101;
        state.x104 = state.x101 ^ state.x104;
        state.x101 = state.x39 & ~ state.x101;
        state.x101 = state.x55 | state.x101;
        state.x1 = state.x39 & ~ state.x33;
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x39 & state.x98;
        state.x25 = state.x33 ^ state.x25;
        state.x142 = state.x39 & state.x98;
        state.x67 = state.x98 ^ state.x39;
        state.x67 = state.x67 & ~ state.x55;
        state.x112 = state.x98 ^ state.x112;
        state.x101 = state.x112 ^ state.x101;
        state.x98 = state.x39 & ~ state.x98;
        state.x98 = state.x33 ^ state.x98;
        state.x48 = state.x98 ^ state.x48;
        state.x48 = state.x47 & ~ state.x48;
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x39 & state.x98;
        state.x98 = state.x31 ^ state.x98;
        state.x98 = state.x55 | state.x98;
        state.x33 = state.x39 & ~ state.x63;
        state.x98 = state.x33 ^ state.x98;
        state.x124 = state.x63 & ~ state.x124;
        state.x124 = state.x64 ^ state.x124;
        // This is the second XOR into x12. The only later read of x12, in x12 & x4, sees this
        // value.
        state.x12 = state.x124 ^ state.x12;
        state.x164 = state.x164 & ~ state.x63;
        state.x164 = state.x86 ^ state.x164;
        // This is the second and last update of x30. The x60 and x22 terms below use this value,
        // not the one from the start of the method.
        state.x30 = state.x164 ^ state.x30;
        state.x164 = state.x63 | state.x31;
        state.x118 = state.x164 ^ state.x118;
        state.x124 = state.x55 & ~ state.x118;
        state.x124 = state.x104 ^ state.x124;
        state.x124 = state.x47 & ~ state.x124;
        state.x118 = state.x55 | state.x118;
        state.x64 = state.x55 & ~ state.x164;
        state.x64 = state.x112 ^ state.x64;
        state.x64 = state.x47 & state.x64;
        state.x112 = state.x39 & state.x63;
        state.x111 = state.x63 & ~ state.x111;
        state.x111 = state.x86 ^ state.x111;
        // x26 is updated by XOR and then split against x34 and x50; by now x34 holds its value
        // from the XOR with x73.
        state.x26 = state.x111 ^ state.x26;
        state.x111 = state.x50 & state.x26;
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x34 & state.x26;
        state.x162 = state.x34 & ~ state.x26;
        state.x114 = state.x26 | state.x162;
        state.x160 = state.x26 & ~ state.x34;
        state.x92 = state.x26 | state.x34;
        state.x68 = state.x39 & ~ state.x63;
        state.x68 = state.x63 ^ state.x68;
        state.x116 = state.x68 & ~ state.x55;
        state.x158 = state.x63 & state.x158;
        state.x158 = state.x18 ^ state.x158;
        state.x40 = state.x158 ^ state.x40;
        state.x123 = state.x63 ^ state.x123;
        state.x91 = state.x123 ^ state.x91;
        state.x67 = state.x123 ^ state.x67;
        state.x67 = state.x47 & state.x67;
        state.x67 = state.x91 ^ state.x67;
        state.x91 = state.x63 & ~ state.x31;
        state.x142 = state.x91 ^ state.x142;
        state.x17 = state.x142 ^ state.x17;
        state.x48 = state.x17 ^ state.x48;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & ~ state.x55;
        state.x125 = state.x25 ^ state.x125;
        state.x125 = state.x47 & state.x125;
        state.x125 = state.x103 ^ state.x125;
        state.x125 = state.x89 | state.x125;
        state.x112 = state.x91 ^ state.x112;
        state.x112 = state.x47 & ~ state.x112;
        state.x112 = state.x101 ^ state.x112;
        state.x125 = state.x112 ^ state.x125;
        state.x8 = state.x125 ^ state.x8;
        state.x125 = state.x39 & state.x91;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & ~ state.x55;
        state.x125 = state.x164 ^ state.x125;
        state.x124 = state.x125 ^ state.x124;
        state.x124 = state.x124 & ~ state.x89;
        state.x124 = state.x48 ^ state.x124;
        state.x124 = state.x124 ^ state.x58;
        state.x1 = state.x91 ^ state.x1;
        state.x116 = state.x1 ^ state.x116;
        state.x64 = state.x116 ^ state.x64;
        state.x91 = state.x31 | state.x91;
        state.x116 = state.x91 ^ state.x39;
        state.x116 = state.x116 & ~ state.x55;
        state.x116 = state.x68 ^ state.x116;
        state.x116 = state.x47 & ~ state.x116;
        state.x116 = state.x98 ^ state.x116;
        state.x116 = state.x89 | state.x116;
        state.x116 = state.x67 ^ state.x116;
        // x60 changes only here, and every earlier read used its incoming value. x60 & ~x30 is
        // then stored in more than one field because each copy is combined differently afterwards.
        state.x60 = state.x116 ^ state.x60;
        state.x116 = state.x30 | state.x60;
        state.x116 = state.x60 ^ state.x116;
        state.x67 = state.x60 & ~ state.x30;
        state.x98 = state.x60 & ~ state.x122;
        state.x68 = state.x60 & ~ state.x30;
        state.x1 = state.x30 | state.x60;
        state.x48 = state.x60 & ~ state.x30;
        state.x91 = state.x39 & state.x91;
        state.x91 = state.x164 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x47 & state.x118;
        state.x91 = state.x55 | state.x91;
        state.x91 = state.x104 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x118 & ~ state.x89;
        state.x118 = state.x64 ^ state.x118;
        // x10 changes only here. It now gates the x105 block further down, while the earlier mask
        // of x96 used the incoming value.
        state.x10 = state.x118 ^ state.x10;
        state.x77 = state.x77 & ~ state.x58;
        state.x77 = state.x70 ^ state.x77;
        // x53 is updated by XOR and combined with x29, x45, x110, x37 and x61 to produce terms
        // that are folded into x2, x4, x16 and x22.
        state.x53 = state.x77 ^ state.x53;
        state.x77 = state.x29 ^ state.x53;
        state.x77 = state.x77 & ~ state.x37;
        state.x70 = state.x53 & state.x110;
        state.x70 = state.x70 & ~ state.x37;
        state.x118 = state.x53 & state.x145;
        state.x118 = state.x78 ^ state.x118;
        state.x118 = state.x118 & ~ state.x37;
        state.x64 = state.x53 & state.x78;
        state.x64 = state.x78 ^ state.x64;
        state.x91 = state.x53 & ~ state.x29;
        state.x91 = state.x91 & state.x37;
        state.x104 = state.x53 & ~ state.x45;
        state.x113 = state.x104 ^ state.x113;
        state.x113 = state.x61 & state.x113;
        state.x104 = state.x53 & ~ state.x45;
        state.x104 = state.x94 ^ state.x104;
        state.x118 = state.x104 ^ state.x118;
        state.x113 = state.x118 ^ state.x113;
        state.x113 = state.x113 | state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 = state.x118 ^ state.x37;
        state.x104 = state.x53 & ~ state.x29;
        state.x104 = state.x29 ^ state.x104;
        state.x164 = state.x104 & ~ state.x37;
        state.x164 = state.x78 ^ state.x164;
        state.x104 = state.x37 | state.x104;
        state.x104 = state.x53 ^ state.x104;
        state.x104 = state.x61 & state.x104;
        state.x104 = state.x164 ^ state.x104;
        state.x113 = state.x104 ^ state.x113;
        // x2 is updated by XOR and is then split against x149, x160, x86 and x10.
        state.x2 = state.x113 ^ state.x2;
        state.x113 = state.x2 & ~ state.x149;
        state.x104 = state.x2 & ~ state.x149;
        state.x164 = state.x162 & state.x2;
        state.x164 = state.x10 | state.x164;
        // x125 = (x2 & ~x149) ^ x2, which equals x2 & x149. With x2 = 0b1100 and x149 = 0b1010, x2
        // & ~x149 = 0b0100, and XOR with x2 gives 0b1000.
        state.x125 = state.x2 & ~ state.x149;
        state.x125 = state.x2 ^ state.x125;
        state.x112 = state.x86 & ~ state.x2;
        state.x101 = state.x2 & ~ state.x160;
        state.x101 = state.x101 & ~ state.x10;
        state.x103 = state.x53 & ~ state.x29;
        state.x103 = state.x110 ^ state.x103;
        state.x73 = state.x103 ^ state.x73;
        state.x73 = state.x61 & state.x73;
        state.x103 = state.x53 & state.x110;
        state.x103 = state.x78 ^ state.x103;
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 = state.x61 & state.x91;
        state.x91 = state.x70 ^ state.x91;
        state.x91 = state.x7 | state.x91;
        state.x25 = state.x37 | state.x25;
        state.x25 = state.x64 ^ state.x25;
        state.x73 = state.x25 ^ state.x73;
        state.x95 = state.x53 & state.x95;
        state.x95 = state.x29 ^ state.x95;
        state.x69 = state.x95 ^ state.x69;
        state.x69 = state.x61 & ~ state.x69;
        state.x145 = state.x145 ^ state.x53;
        state.x95 = state.x53 & ~ state.x110;
        state.x95 = state.x143 ^ state.x95;
        state.x95 = state.x37 & ~ state.x95;
        state.x95 = state.x103 ^ state.x95;
        state.x87 = state.x95 ^ state.x87;
        state.x91 = state.x87 ^ state.x91;
        // x4 is updated by XOR. The block below splits it against x26 and x50, and the x12 & x4
        // term reads the second value of x12.
        state.x4 = state.x91 ^ state.x4;
        state.x91 = state.x12 & state.x4;
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 = state.x87 ^ state.x111;
        state.x143 = state.x4 & ~ state.x26;
        state.x25 = state.x4 & ~ state.x143;
        state.x64 = state.x50 & ~ state.x25;
        state.x70 = state.x50 & ~ state.x143;
        // x17, x142, x123 and x158 all take x50 & x143 while x143 still holds x4 & ~x26, so the
        // reassignment of x143 itself must stay after these reads.
        state.x17 = state.x50 & state.x143;
        state.x142 = state.x50 & state.x143;
        state.x123 = state.x50 & state.x143;
        state.x123 = state.x26 ^ state.x123;
        state.x95 = state.x143 ^ state.x95;
        state.x158 = state.x50 & state.x143;
        state.x143 = state.x50 & ~ state.x143;
        state.x143 = state.x26 ^ state.x143;
        state.x18 = state.x50 & ~ state.x4;
        state.x18 = state.x4 ^ state.x18;
        state.x140 = state.x26 ^ state.x4;
        state.x70 = state.x140 ^ state.x70;
        state.x120 = state.x50 & ~ state.x140;
        state.x120 = state.x87 ^ state.x120;
        state.x87 = state.x50 & state.x140;
        state.x87 = state.x25 ^ state.x87;
        state.x25 = state.x26 | state.x4;
        state.x158 = state.x25 ^ state.x158;
        state.x64 = state.x25 ^ state.x64;
        state.x141 = state.x50 & ~ state.x4;
        state.x141 = state.x140 ^ state.x141;
        state.x79 = state.x50 & ~ state.x4;
        state.x79 = state.x25 ^ state.x79;
        state.x25 = state.x26 & ~ state.x4;
        state.x147 = state.x50 & state.x25;
        state.x142 = state.x25 ^ state.x142;
        state.x137 = state.x25 | state.x4;
        state.x128 = state.x50 & state.x137;
        state.x128 = state.x140 ^ state.x128;
        state.x131 = state.x50 & state.x137;
        state.x131 = state.x26 ^ state.x131;
        state.x154 = state.x53 & ~ state.x94;
        state.x154 = state.x78 ^ state.x154;
        state.x154 = state.x37 | state.x154;
        state.x154 = state.x103 ^ state.x154;
        state.x69 = state.x154 ^ state.x69;
        state.x69 = state.x69 & ~ state.x7;
        state.x69 = state.x73 ^ state.x69;
        // x16 is updated by XOR. x73 and x154 keep x16 & ~x32 and x32 ^ x16, which are gated by
        // the new x0 further down.
        state.x16 = state.x69 ^ state.x16;
        state.x69 = state.x16 & ~ state.x32;
        state.x69 = state.x32 ^ state.x69;
        state.x73 = state.x16 & ~ state.x32;
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x16 & state.x32;
        state.x94 = state.x53 & ~ state.x94;
        state.x94 = state.x110 ^ state.x94;
        state.x77 = state.x94 ^ state.x77;
        state.x94 = state.x61 & ~ state.x77;
        state.x94 = state.x118 ^ state.x94;
        state.x77 = state.x61 & state.x77;
        state.x118 = state.x45 ^ state.x53;
        state.x118 = state.x118 & ~ state.x37;
        state.x118 = state.x145 ^ state.x118;
        state.x77 = state.x118 ^ state.x77;
        state.x77 = state.x77 & ~ state.x7;
        state.x77 = state.x94 ^ state.x77;
        // x22 is updated by XOR and then combined with x60 and with the second value of x30.
        state.x22 = state.x77 ^ state.x22;
        state.x77 = state.x60 | state.x22;
        state.x48 = state.x77 ^ state.x48;
        state.x94 = state.x77 & ~ state.x60;
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 = state.x77 ^ state.x145;
        state.x110 = state.x30 | state.x118;
        state.x78 = state.x60 & ~ state.x118;
        state.x132 = state.x78 ^ state.x30;
        state.x68 = state.x22 ^ state.x68;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 = state.x118 ^ state.x81;
        state.x102 = state.x82 & ~ state.x30;
        state.x102 = state.x77 ^ state.x102;
        state.x77 = state.x22 & ~ state.x60;
        state.x110 = state.x77 ^ state.x110;
        state.x56 = state.x77 & ~ state.x30;
        state.x56 = state.x60 ^ state.x56;
        state.x119 = state.x77 & ~ state.x30;
        state.x77 = state.x77 & ~ state.x30;
        state.x77 = state.x82 ^ state.x77;
        state.x88 = state.x146 ^ state.x88;
        state.x88 = state.x28 | state.x88;
        state.x88 = state.x80 ^ state.x88;
        state.x80 = state.x58 & ~ state.x88;
        state.x80 = state.x129 ^ state.x80;
        // x49 is updated by XOR. It gates earlier terms with OR and AND-NOT before they reach x14,
        // x0, x36 and x105.
        state.x49 = state.x80 ^ state.x49;
        state.x138 = state.x49 | state.x138;
        state.x138 = state.x99 ^ state.x138;
        state.x138 = state.x134 | state.x138;
        state.x72 = state.x49 | state.x72;
        state.x72 = state.x127 ^ state.x72;
        state.x150 = state.x49 | state.x150;
        state.x150 = state.x66 ^ state.x150;
        state.x150 = state.x150 & ~ state.x134;
        state.x144 = state.x144 & ~ state.x49;
        state.x144 = state.x100 ^ state.x144;
        state.x74 = state.x49 | state.x74;
        state.x74 = state.x106 ^ state.x74;
        state.x74 = state.x134 | state.x74;
        state.x74 = state.x144 ^ state.x74;
        state.x14 = state.x74 ^ state.x14;
        state.x74 = state.x14 | state.x30;
        state.x144 = state.x1 & ~ state.x14;
        state.x155 = state.x49 | state.x155;
        state.x155 = state.x163 ^ state.x155;
        state.x138 = state.x155 ^ state.x138;
        // x0 changes only here; every term before this in the method used its incoming value.
        state.x0 = state.x138 ^ state.x0;
        state.x138 = state.x32 & ~ state.x0;
        state.x138 = state.x8 & ~ state.x138;
        state.x155 = state.x54 & ~ state.x0;
        state.x163 = state.x54 & ~ state.x0;
        state.x106 = state.x54 & state.x0;
        state.x100 = state.x54 & state.x0;
        state.x100 = state.x30 & ~ state.x100;
        state.x66 = state.x54 & ~ state.x0;
        state.x73 = state.x0 & state.x73;
        state.x154 = state.x154 & ~ state.x0;
        state.x127 = state.x54 & ~ state.x0;
        state.x127 = state.x127 & state.x30;
        state.x99 = state.x54 & ~ state.x0;
        state.x13 = state.x13 & ~ state.x49;
        state.x13 = state.x153 ^ state.x13;
        state.x13 = state.x134 | state.x13;
        state.x13 = state.x72 ^ state.x13;
        state.x36 = state.x13 ^ state.x36;
        state.x151 = state.x151 & ~ state.x49;
        state.x151 = state.x126 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        // x105 is updated by XOR and then split against x34, x160, x86, x92, x26 and x114, with x2
        // and x10 as masks. The resulting terms end up in x164, x151, x112, x33 and x101.
        state.x105 = state.x150 ^ state.x105;
        state.x150 = state.x105 & state.x160;
        state.x150 = state.x150 & ~ state.x2;
        state.x151 = state.x160 ^ state.x105;
        state.x151 = state.x2 | state.x151;
        state.x126 = state.x105 & state.x34;
        state.x126 = state.x33 ^ state.x126;
        state.x33 = state.x126 & ~ state.x2;
        state.x13 = state.x105 & state.x114;
        state.x13 = state.x2 | state.x13;
        state.x72 = state.x105 & ~ state.x92;
        state.x72 = state.x86 ^ state.x72;
        state.x112 = state.x72 ^ state.x112;
        state.x112 = state.x112 & ~ state.x10;
        state.x112 = state.x150 ^ state.x112;
        state.x150 = state.x105 & ~ state.x34;
        state.x150 = state.x86 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x105 & state.x34;
        state.x150 = state.x34 ^ state.x150;
        state.x150 = state.x2 | state.x150;
        state.x162 = state.x105 & state.x162;
        state.x151 = state.x162 ^ state.x151;
        state.x151 = state.x151 | state.x10;
        state.x162 = state.x105 & state.x34;
        state.x162 = state.x160 ^ state.x162;
        state.x162 = state.x162 & ~ state.x2;
        state.x162 = state.x126 ^ state.x162;
        state.x162 = state.x162 & ~ state.x10;
        state.x162 = state.x13 ^ state.x162;
        state.x13 = state.x2 | state.x105;
        state.x13 = state.x10 & state.x13;
        state.x126 = state.x105 & ~ state.x86;
        state.x126 = state.x34 ^ state.x126;
        state.x153 = state.x2 | state.x126;
        state.x80 = state.x105 & ~ state.x34;
        state.x80 = state.x2 | state.x80;
        state.x80 = state.x126 ^ state.x80;
        state.x92 = state.x105 & ~ state.x92;
        state.x92 = state.x160 ^ state.x92;
        state.x126 = state.x105 & state.x160;
        state.x126 = state.x26 ^ state.x126;
        state.x126 = state.x2 | state.x126;
        state.x126 = state.x72 ^ state.x126;
        state.x101 = state.x126 ^ state.x101;
        state.x126 = state.x105 & ~ state.x26;
        state.x126 = state.x86 ^ state.x126;
        state.x150 = state.x126 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x10 | state.x150;
        state.x150 = state.x80 ^ state.x150;
        state.x33 = state.x126 ^ state.x33;
        state.x33 = state.x33 | state.x10;
        state.x33 = state.x92 ^ state.x33;
        state.x92 = state.x105 & ~ state.x160;
        state.x92 = state.x34 ^ state.x92;
        state.x92 = state.x92 & ~ state.x2;
        state.x151 = state.x92 ^ state.x151;
        state.x114 = state.x105 & state.x114;
        state.x114 = state.x160 ^ state.x114;
        state.x153 = state.x114 ^ state.x153;
        state.x164 = state.x153 ^ state.x164;
        state.x58 = state.x88 & ~ state.x58;
        state.x58 = state.x129 ^ state.x58;
        // x35 is updated by XOR and then combined with x19, x27, x57 and x3, and gated by x43 and
        // x11.
        state.x35 = state.x58 ^ state.x35;
        state.x161 = state.x35 | state.x161;
        state.x161 = state.x133 ^ state.x161;
        state.x161 = state.x161 & state.x43;
        state.x65 = state.x65 & ~ state.x35;
        state.x65 = state.x108 ^ state.x65;
        state.x75 = state.x35 | state.x75;
        state.x75 = state.x97 ^ state.x75;
        state.x97 = state.x19 & ~ state.x35;
        state.x108 = state.x19 & ~ state.x97;
        state.x133 = state.x3 | state.x108;
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        state.x129 = state.x97 & ~ state.x27;
        state.x129 = state.x97 ^ state.x129;
        state.x129 = state.x57 & state.x129;
        state.x157 = state.x157 & ~ state.x35;
        state.x157 = state.x152 ^ state.x157;
        state.x161 = state.x157 ^ state.x161;
        // x6 changes only here. Its earlier uses as a mask all saw the incoming value; the x161
        // and x88 terms that follow see the new one.
        state.x6 = state.x161 ^ state.x6;
        state.x161 = state.x6 | state.x122;
        state.x161 = state.x122 ^ state.x161;
        state.x157 = state.x161 & state.x60;
        state.x161 = state.x161 & state.x60;
        state.x152 = state.x60 & ~ state.x6;
        state.x152 = state.x52 & ~ state.x152;
        state.x88 = state.x6 | state.x122;
        state.x153 = state.x88 & ~ state.x60;
        state.x88 = state.x60 | state.x88;
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        state.x160 = state.x35 & ~ state.x27;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & ~ state.x160;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x3 | state.x160;
        state.x160 = state.x129 ^ state.x160;
        state.x160 = state.x160 & ~ state.x11;
        state.x130 = state.x35 | state.x130;
        state.x130 = state.x59 ^ state.x130;
        state.x130 = state.x43 & ~ state.x130;
        state.x130 = state.x65 ^ state.x130;
        // x135 is updated by XOR and then masks the finished x151, x101, x112 and x33 terms before
        // they are folded into x39, x45, x134 and x33.
        state.x135 = state.x130 ^ state.x135;
        state.x151 = state.x151 & ~ state.x135;
        state.x151 = state.x13 ^ state.x151;
        state.x39 = state.x151 ^ state.x39;
        state.x101 = state.x101 & ~ state.x135;
        state.x101 = state.x164 ^ state.x101;
        // This is the second XOR into x45, after the one at the start of the method, so both
        // contributions are mixed into its existing value.
        state.x45 = state.x101 ^ state.x45;
        state.x101 = state.x2 & ~ state.x135;
        state.x112 = state.x135 | state.x112;
        state.x112 = state.x162 ^ state.x112;
        state.x134 = state.x112 ^ state.x134;
        state.x33 = state.x135 | state.x33;
        state.x33 = state.x150 ^ state.x33;
        state.x33 = state.x33 ^ state.x43;
        state.x125 = state.x125 & ~ state.x135;
        state.x76 = state.x35 | state.x76;
        state.x76 = state.x107 ^ state.x76;
        state.x76 = state.x76 & state.x43;
        // x107 is reused for x35 ^ x19 and folded into x159.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 = state.x57 | state.x159;
        // x112 is reused for x35 & ~x19 and drives the x162, x93, x164, x151 and x58 terms below.
        state.x112 = state.x35 & ~ state.x19;
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        state.x108 = state.x93 ^ state.x108;
        state.x108 = state.x108 & ~ state.x3;
        state.x164 = state.x112 & ~ state.x27;
        state.x151 = state.x112 & ~ state.x27;
        state.x151 = state.x97 ^ state.x151;
        state.x58 = state.x112 ^ state.x58;
        state.x13 = state.x57 & ~ state.x58;
        state.x13 = state.x151 ^ state.x13;
        state.x108 = state.x13 ^ state.x108;
        state.x58 = state.x57 & state.x58;
        state.x13 = state.x35 & ~ state.x27;
        state.x13 = state.x97 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x114 = state.x114 & ~ state.x3;
        state.x13 = state.x35 & ~ state.x27;
        state.x13 = state.x57 & ~ state.x13;
        // x151 takes (x27 | x35) ^ x97, and the final statement stores its OR with x57 in x130.
        state.x151 = state.x27 | state.x35;
        state.x151 = state.x97 ^ state.x151;
        state.x130 = state.x151 | state.x57;
    }
}
