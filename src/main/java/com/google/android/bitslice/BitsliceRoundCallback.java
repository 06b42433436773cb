/*
 * Runs a fixed, straight-line network of AND, OR, XOR and NOT steps over the numbered lanes of a
 * CipherState that is held by reference, as the body of a BlockCallback. The constructor captures
 * the state object, and each process call then works on it in place. Within a call, lanes are read
 * as inputs, rebuilt as intermediate values, and folded into other lanes with XOR; some of those
 * lanes are then complemented. Only bitwise operators appear, with no shifts or arithmetic, so
 * each bit position of each lane is computed independently of the others. Most lanes serve as
 * input, intermediate and output at different points of the same call, so the order of the steps
 * is part of the result.
 */
package com.google.android.bitslice;

/**
 * Applies one fixed sequence of bitwise mixing steps to the lanes of the shared cipher state.
 */
final class BitsliceRoundCallback implements BlockCallback {
  /**
   * The reference cannot be reassigned, but the lanes behind it change on every process call. Any
   * other code holding the same CipherState object sees those changes, because the constructor
   * keeps the caller's object rather than a copy.
   */
  final CipherState state;

  /**
   * There is no null check here. A null state is accepted and fails with a NullPointerException
   * only on the first lane access in process.
   */
  BitsliceRoundCallback(CipherState state) {
    // Only the reference is stored, so lanes may be filled before or after construction, as long
    // as that happens before process runs. Results land in that same caller-owned object.
    this.state = state;
  }

  // Both buffers are ignored; only the shared state is updated.
  @Override
  public void process(byte[] plaintext, byte[] ciphertext) {
      // Bit k of any result depends only on bit k of its operands, so each bit position is one
      // independent run of the same boolean circuit. A later call starts from the lanes this call
      // leaves behind, so the outcome depends on how many calls came before. Neither array is
      // touched, so null arrays pass through without error. There is no locking, so callers must
      // order any concurrent calls on one state themselves.
      state.lane91 ^= state.lane95;
      // Together with the steps on either side, this gives lane91 = ((lane91 ^ lane95) & ~lane121)
      // ^ lane28. One bit with lane91=1, lane95=0, lane121=0 and lane28=1 gives 1^0=1, then
      // 1&~0=1, then 1^1=0.
      state.lane91 &= ~state.lane121;
      state.lane91 ^= state.lane28;
      state.lane66 ^= state.lane91;
      // The complement applies to the lane66 just XORed with lane91, not to its value on entry.
      // The step keeps lane123 bits only where that updated lane66 is 0; for example lane123=1
      // with lane66=0 gives 1.
      state.lane66 = state.lane123 & ~state.lane66;
      state.lane66 ^= state.lane177;
      state.lane46 ^= state.lane66;
      // lane66 is reused from here on. Its previous value was folded into lane46 on the step just
      // above, so these two steps cannot swap without lane46 receiving a different value.
      state.lane66 = state.lane46 & ~state.lane164;
      state.lane177 = state.lane66 & state.lane38;
      // lane123, lane91, lane28 and lane95 are overwritten only after every read of their entry
      // values above. That is why those entry values are consumed first and rebuilt afterwards.
      state.lane123 = ~state.lane46 & state.lane38;
      state.lane91 = state.lane46 & state.lane38;
      state.lane28 = state.lane46 & state.lane164;
      // lane28 was just set to lane46 & lane164, so this reduces to lane164 & ~lane46. With
      // lane46=1 and lane164=1, lane28 is 1 and the result 0; with lane46=0 and lane164=1, the
      // result is 1.
      state.lane95 = ~state.lane28 & state.lane164;
      state.lane131 ^= state.lane28;
      state.lane91 ^= state.lane28;
      // This is taken before lane91 is ORed with lane76 on the next step. Taken afterwards, the
      // AND would collapse to lane76 itself, since (x | lane76) & lane76 equals lane76.
      state.lane33 = state.lane91 & state.lane76;
      state.lane91 |= state.lane76;
      state.lane185 = state.lane28 & state.lane38;
      state.lane185 ^= state.lane46;
      state.lane185 |= state.lane76;
      state.lane173 ^= state.lane28;
      state.lane74 = state.lane173 & state.lane76;
      state.lane74 ^= state.lane131;
      state.lane85 = state.lane173 | state.lane76;
      state.lane85 ^= state.lane131;
      state.lane58 ^= state.lane46;
      state.lane58 &= state.lane76;
      state.lane58 ^= state.lane173;
      // The ~lane30 masks here and in the following steps use lane30 as it was on entry. lane30 is
      // XORed with a new value only much later in the method, and reads after that point see the
      // updated value.
      state.lane58 &= ~state.lane30;
      state.lane173 = state.lane46 | state.lane164;
      state.lane131 = ~state.lane173 & state.lane38;
      state.lane131 ^= state.lane164;
      state.lane131 &= state.lane76;
      state.lane187 = state.lane173 & state.lane38;
      state.lane187 ^= state.lane95;
      state.lane94 = state.lane187 | state.lane76;
      state.lane94 ^= state.lane119;
      state.lane131 ^= state.lane187;
      state.lane131 &= ~state.lane30;
      // Neither lane173 nor lane38 has changed since lane187 was last formed from them, so this
      // reproduces that earlier product. It must come before lane173 is narrowed on the next step.
      state.lane187 = state.lane173 & state.lane38;
      // lane173 held lane46 | lane164, so clearing the lane164 bits leaves lane46 & ~lane164. For
      // example, lane46=1 and lane164=1 give 1 before this step and 0 after, which matches 1 & ~1.
      state.lane173 &= ~state.lane164;
      state.lane187 ^= state.lane173;
      state.lane187 |= state.lane76;
      state.lane119 = ~state.lane173 & state.lane38;
      state.lane119 ^= state.lane66;
      state.lane119 &= ~state.lane76;
      state.lane99 = ~state.lane46 & state.lane164;
      state.lane6 ^= state.lane99;
      state.lane73 = ~state.lane76 & state.lane6;
      state.lane73 ^= state.lane123;
      state.lane73 |= state.lane30;
      state.lane73 ^= state.lane94;
      state.lane94 = ~state.lane76 & state.lane6;
      state.lane94 ^= state.lane46;
      state.lane94 |= state.lane30;
      state.lane123 = state.lane99 & state.lane38;
      state.lane123 ^= state.lane173;
      state.lane119 ^= state.lane123;
      state.lane119 |= state.lane30;
      // lane173 is reset to the XOR of the two main inputs. The next steps combine it with lane38
      // in several different ways, and each time they re-derive that product rather than keeping
      // one copy.
      state.lane173 = state.lane164 ^ state.lane46;
      state.lane177 ^= state.lane173;
      state.lane185 ^= state.lane177;
      state.lane58 ^= state.lane185;
      state.lane185 = ~state.lane173 & state.lane38;
      state.lane185 ^= state.lane95;
      state.lane187 ^= state.lane185;
      state.lane119 ^= state.lane187;
      state.lane187 = ~state.lane173 & state.lane38;
      state.lane187 ^= state.lane66;
      state.lane187 &= state.lane76;
      state.lane187 ^= state.lane6;
      state.lane187 &= ~state.lane30;
      state.lane187 ^= state.lane74;
      // lane54 is read here with its entry value. It is updated only near the end of the method,
      // and reads after that update see the new value. A bit survives only where lane54 is 1 and
      // the accumulated lane187 is 0.
      state.lane187 = ~state.lane187 & state.lane54;
      state.lane74 = state.lane173 & state.lane38;
      state.lane74 ^= state.lane66;
      state.lane74 &= ~state.lane76;
      state.lane74 ^= state.lane28;
      state.lane74 &= ~state.lane30;
      state.lane74 ^= state.lane85;
      state.lane74 &= state.lane54;
      state.lane74 ^= state.lane119;
      // This is the first fold into a target lane. The value accumulated in lane74 is XORed into
      // lane129, which then masks the next group of steps until lane129 is changed again late in
      // the method.
      state.lane129 ^= state.lane74;
      state.lane143 &= state.lane129;
      state.lane143 ^= state.lane52;
      state.lane52 = state.lane129 & state.lane126;
      state.lane52 ^= state.lane90;
      state.lane49 &= state.lane129;
      state.lane49 ^= state.lane8;
      state.lane49 &= state.lane161;
      state.lane60 |= state.lane129;
      state.lane60 ^= state.lane126;
      state.lane49 ^= state.lane60;
      // lane49 is built from its own entry value, masked by lane129 and lane161, and mixed with
      // lane8, lane60 and lane38. From here it is an operand of many of the products below.
      state.lane49 ^= state.lane38;
      state.lane60 = state.lane49 & state.lane64;
      // lane60 was just set to lane49 & lane64, so this equals lane64 & ~lane49. lane85 receives
      // that same value a few steps later from the same unchanged inputs.
      state.lane126 = ~state.lane60 & state.lane64;
      state.lane8 = ~state.lane64 & state.lane49;
      state.lane90 = state.lane14 & state.lane49;
      state.lane74 = state.lane49 ^ state.lane64;
      state.lane119 = state.lane64 | state.lane49;
      state.lane85 = ~state.lane49 & state.lane64;
      // The entry value of lane128 is complemented and masked by lane129 before lane128 is
      // rebuilt. Several other lanes below are combined with their own complemented entry value in
      // the same way.
      state.lane128 = ~state.lane128 & state.lane129;
      state.lane128 ^= state.lane3;
      state.lane128 = state.lane161 & ~state.lane128;
      state.lane128 ^= state.lane143;
      state.lane24 ^= state.lane128;
      state.lane128 = state.lane86 | state.lane24;
      // (lane86 | lane24) ^ lane86 reduces to lane24 & ~lane86. With lane86=0 and lane24=1, the OR
      // is 1 and the XOR gives 1; with lane86=1 the result is always 0.
      state.lane128 ^= state.lane86;
      state.lane128 &= ~state.lane44;
      state.lane143 = ~state.lane24;
      state.lane3 = ~state.lane24 & state.lane86;
      state.lane3 |= state.lane44;
      state.lane66 = state.lane24 ^ state.lane86;
      state.lane6 = state.lane66 & state.lane44;
      state.lane185 = state.lane24 | state.lane86;
      state.lane150 &= state.lane129;
      state.lane150 ^= state.lane168;
      state.lane150 = state.lane161 & ~state.lane150;
      state.lane65 = ~state.lane65 & state.lane129;
      state.lane65 ^= state.lane17;
      state.lane150 ^= state.lane65;
      state.lane93 ^= state.lane150;
      // lane150 and lane65 receive the identical value ~lane122 & lane93, because nothing changes
      // between the two steps.
      state.lane150 = ~state.lane122 & state.lane93;
      state.lane65 = ~state.lane122 & state.lane93;
      state.lane146 &= state.lane129;
      state.lane146 ^= state.lane165;
      state.lane146 = state.lane161 & ~state.lane146;
      state.lane146 ^= state.lane52;
      state.lane42 ^= state.lane146;
      state.lane146 = ~state.lane42 & state.lane124;
      // lane52 keeps the complement of the freshly folded lane42. lane146, set on the step above,
      // is lane124 masked by that same complement.
      state.lane52 = ~state.lane42;
      state.lane165 = ~state.lane173 & state.lane38;
      state.lane165 ^= state.lane164;
      state.lane165 |= state.lane76;
      state.lane165 ^= state.lane123;
      state.lane131 ^= state.lane165;
      state.lane187 ^= state.lane131;
      // lane187 now carries the combined value of the first stretch. XORing it into lane121 makes
      // lane121 the mask for the long run of ~lane121 and lane121-OR steps that follows.
      state.lane121 ^= state.lane187;
      // Like several steps below, this reads the entry value of its own destination lane before
      // overwriting it. Moving it after another write to lane183 would change the result.
      state.lane183 = ~state.lane121 & state.lane183;
      state.lane183 ^= state.lane179;
      state.lane179 = state.lane121 | state.lane88;
      state.lane179 ^= state.lane125;
      state.lane179 = ~state.lane179 & state.lane97;
      state.lane179 ^= state.lane0;
      state.lane179 |= state.lane83;
      state.lane96 = ~state.lane121 & state.lane96;
      state.lane96 ^= state.lane138;
      state.lane96 = ~state.lane96 & state.lane97;
      state.lane142 = ~state.lane142 & state.lane121;
      state.lane142 ^= state.lane163;
      state.lane138 = ~state.lane121 & state.lane88;
      state.lane138 ^= state.lane163;
      // The OR uses lane92's entry value. lane48, lane157, lane166 and lane87 are later ORed with
      // lane121 in the same way, each from its own earlier value.
      state.lane92 = state.lane121 | state.lane92;
      state.lane92 ^= state.lane180;
      state.lane92 = ~state.lane92 & state.lane97;
      state.lane92 ^= state.lane142;
      state.lane48 = state.lane121 | state.lane48;
      state.lane48 ^= state.lane43;
      state.lane48 &= state.lane97;
      state.lane48 ^= state.lane138;
      state.lane48 |= state.lane83;
      state.lane48 ^= state.lane92;
      // lane132 absorbs the value built in lane48 and becomes the common right-hand operand of the
      // products below. lane48 is then reused for a fresh value.
      state.lane132 ^= state.lane48;
      state.lane48 = ~state.lane49 & state.lane132;
      state.lane48 ^= state.lane85;
      state.lane48 = state.lane14 & state.lane48;
      state.lane92 = ~state.lane49 & state.lane132;
      // (~lane49 & lane132) ^ lane49 equals lane49 | lane132. Where lane49 is 1 the result is 1;
      // otherwise it is lane132.
      state.lane92 ^= state.lane49;
      state.lane48 ^= state.lane92;
      state.lane138 = state.lane60 & state.lane132;
      state.lane138 ^= state.lane74;
      state.lane90 ^= state.lane138;
      state.lane43 = ~state.lane60 & state.lane132;
      state.lane142 = ~state.lane14 & state.lane43;
      state.lane142 ^= state.lane138;
      state.lane43 = state.lane14 | state.lane43;
      state.lane43 ^= state.lane92;
      state.lane92 = ~state.lane119 & state.lane132;
      // By the same reduction, lane92 becomes lane119 | lane132 before it is ORed with lane14.
      state.lane92 ^= state.lane119;
      state.lane92 = state.lane14 | state.lane92;
      state.lane138 = state.lane119 & state.lane132;
      state.lane138 ^= state.lane8;
      state.lane180 = state.lane49 & state.lane132;
      state.lane180 ^= state.lane74;
      state.lane74 = ~state.lane64 & state.lane132;
      // (~lane64 & lane132) ^ lane64 reduces to lane64 | lane132.
      state.lane74 ^= state.lane64;
      // In this three-input product, a bit is set only where lane14 and lane64 are 0 and lane132
      // is 1. For example, inputs 0, 0, 1 give 1, while 1, 0, 1 give 0.
      state.lane163 = ~state.lane14 & ~state.lane64 & state.lane132;
      state.lane163 ^= state.lane74;
      state.lane74 = state.lane60 & state.lane132;
      state.lane0 = state.lane85 & state.lane132;
      state.lane0 ^= state.lane64;
      state.lane125 = ~state.lane60 & state.lane132;
      state.lane125 ^= state.lane85;
      state.lane187 = state.lane8 & state.lane132;
      state.lane131 = state.lane64 & state.lane132;
      state.lane131 ^= state.lane8;
      state.lane131 = ~state.lane14 & state.lane131;
      state.lane131 ^= state.lane180;
      state.lane180 = state.lane49 ^ state.lane132;
      state.lane180 ^= state.lane14;
      state.lane126 ^= state.lane132;
      state.lane126 = ~state.lane126 & state.lane14;
      state.lane126 ^= state.lane74;
      // lane119 still holds lane64 | lane49 from earlier, so this keeps lane132 bits only where
      // both lane64 and lane49 are 0.
      state.lane119 = ~state.lane119 & state.lane132;
      state.lane119 |= state.lane14;
      state.lane119 ^= state.lane0;
      // This rewrites lane60 in place, so it must follow every earlier read of its previous value,
      // such as those feeding lane138, lane43, lane74 and lane125 above.
      state.lane60 = state.lane60 & state.lane132;
      state.lane60 ^= state.lane64;
      state.lane60 &= state.lane14;
      state.lane60 ^= state.lane74;
      state.lane88 ^= state.lane121;
      state.lane96 ^= state.lane88;
      state.lane88 = state.lane181 | state.lane121;
      state.lane88 ^= state.lane18;
      state.lane141 ^= state.lane88;
      state.lane141 &= ~state.lane83;
      state.lane88 = ~state.lane121 & state.lane182;
      state.lane88 ^= state.lane184;
      // lane164 changes here. Every read of lane164 above used its entry value, while the masks
      // near the end of the method use this updated value. lane88 then keeps its complement.
      state.lane164 ^= state.lane88;
      state.lane88 = ~state.lane164;
      state.lane18 = state.lane87 & state.lane121;
      state.lane18 ^= state.lane57;
      state.lane34 ^= state.lane18;
      state.lane18 = ~state.lane124 & state.lane34;
      state.lane0 = ~state.lane34 & state.lane124;
      state.lane8 = state.lane124 & state.lane34;
      // lane8 is lane124 & lane34, so ~lane8 & lane124 is lane124 & ~lane34, the same value lane0
      // received two steps earlier.
      state.lane165 = ~state.lane8 & state.lane124;
      state.lane123 = state.lane124 ^ state.lane34;
      state.lane17 = state.lane42 & state.lane123;
      state.lane168 = ~state.lane34;
      state.lane95 = ~state.lane124 & state.lane34;
      // (~lane124 & lane34) | lane124 is just lane124 | lane34, and the next step's & ~lane124
      // turns that into lane34 & ~lane124. For lane124=0 and lane34=1, both forms give 1.
      state.lane95 |= state.lane124;
      state.lane177 = state.lane95 & ~state.lane124;
      state.lane157 |= state.lane121;
      state.lane157 ^= state.lane114;
      state.lane157 = state.lane157 & state.lane97;
      state.lane182 = ~state.lane182 & state.lane121;
      state.lane182 ^= state.lane184;
      state.lane108 ^= state.lane182;
      state.lane182 = state.lane108 & state.lane122;
      state.lane184 = ~state.lane93 & state.lane108;
      state.lane166 |= state.lane121;
      state.lane166 ^= state.lane162;
      state.lane144 ^= state.lane166;
      state.lane141 ^= state.lane144;
      state.lane20 ^= state.lane141;
      state.lane19 &= state.lane121;
      state.lane19 ^= state.lane181;
      state.lane19 = ~state.lane19 & state.lane97;
      state.lane19 ^= state.lane183;
      state.lane19 &= ~state.lane83;
      state.lane19 ^= state.lane96;
      // lane135 absorbs lane19's value, and lane19 is reused straight away for lane135 & lane24.
      state.lane135 ^= state.lane19;
      state.lane19 = state.lane135 & state.lane24;
      state.lane162 &= ~state.lane121;
      state.lane162 ^= state.lane70;
      state.lane157 ^= state.lane162;
      state.lane179 ^= state.lane157;
      // lane46 here is still the value mixed at the start of the method, because its rewrite to
      // ~lane46 & lane38 comes a few steps later.
      state.lane179 ^= state.lane46;
      state.lane157 = state.lane179 | state.lane44;
      state.lane162 = state.lane179 & state.lane44;
      state.lane70 = ~state.lane179;
      state.lane87 = state.lane87 | state.lane121;
      state.lane87 ^= state.lane57;
      state.lane149 ^= state.lane87;
      state.lane87 = ~state.lane149;
      state.lane173 = state.lane173 & state.lane38;
      state.lane173 ^= state.lane99;
      state.lane173 &= state.lane76;
      // This is the last use of that early lane46 as an input. It is rewritten as ~lane46 & lane38
      // and XORed with lane28, then fed into lane33 and lane173.
      state.lane46 = ~state.lane46 & state.lane38;
      state.lane46 ^= state.lane28;
      state.lane173 ^= state.lane46;
      state.lane173 |= state.lane30;
      state.lane33 ^= state.lane46;
      state.lane173 ^= state.lane33;
      state.lane173 = state.lane54 & ~state.lane173;
      state.lane173 ^= state.lane58;
      // lane9 absorbs the lane173 result and becomes the operand for the following products with
      // lane89, lane115 and lane112.
      state.lane9 ^= state.lane173;
      state.lane173 = state.lane9 | state.lane89;
      state.lane58 = state.lane115 | state.lane173;
      state.lane58 ^= state.lane9;
      state.lane33 = state.lane112 & state.lane173;
      state.lane173 = ~state.lane173 & state.lane112;
      state.lane173 ^= state.lane58;
      state.lane58 = state.lane89 & ~state.lane9;
      // lane58 was just set to lane89 & ~lane9, so lane89 & ~lane58 simplifies to lane89 & lane9.
      // For lane9=1 and lane89=1, lane58 is 0 and the result 1.
      state.lane28 = state.lane89 & ~state.lane58;
      state.lane133 ^= state.lane58;
      state.lane133 = state.lane133 & ~state.lane112;
      state.lane133 ^= state.lane158;
      state.lane118 ^= state.lane58;
      // lane38 was an input to most products in the first stretch. All of its reads with the entry
      // value are above this point, and from here it is reused as lane9 & ~lane89; lane76 is
      // reused the same way on the next step.
      state.lane38 = state.lane9 & ~state.lane89;
      state.lane76 = ~state.lane38 & state.lane112;
      state.lane76 ^= state.lane118;
      state.lane35 ^= state.lane76;
      state.lane153 ^= state.lane38;
      state.lane153 = ~state.lane153 & state.lane112;
      state.lane153 ^= state.lane28;
      state.lane153 = ~state.lane153 & state.lane134;
      state.lane28 = state.lane89 | state.lane38;
      state.lane76 = state.lane9 ^ state.lane89;
      state.lane118 = state.lane76 & ~state.lane115;
      state.lane118 ^= state.lane76;
      state.lane118 &= state.lane112;
      state.lane118 ^= state.lane158;
      state.lane118 = ~state.lane118 & state.lane134;
      state.lane118 ^= state.lane173;
      state.lane118 = state.lane63 | state.lane118;
      state.lane109 ^= state.lane76;
      state.lane173 = state.lane109 & ~state.lane112;
      state.lane173 ^= state.lane109;
      state.lane158 = state.lane109 & state.lane112;
      state.lane109 = ~state.lane109 & state.lane112;
      state.lane109 ^= state.lane58;
      state.lane58 = state.lane115 | state.lane76;
      state.lane58 = state.lane38 ^ state.lane58;
      state.lane58 = ~state.lane58 & state.lane112;
      state.lane38 = state.lane76 ^ state.lane115;
      state.lane33 ^= state.lane38;
      state.lane153 ^= state.lane33;
      state.lane118 ^= state.lane153;
      // lane26 absorbs lane118 and becomes the shared operand of the long run of lane26 products
      // that follows.
      state.lane26 ^= state.lane118;
      state.lane118 = state.lane135 & ~state.lane26;
      state.lane33 = state.lane26 & state.lane95;
      state.lane38 = state.lane26 & state.lane18;
      state.lane38 ^= state.lane177;
      state.lane99 = state.lane26 & state.lane34;
      state.lane99 ^= state.lane123;
      state.lane99 &= state.lane42;
      state.lane57 = state.lane26 ^ state.lane135;
      state.lane96 = state.lane26 & state.lane124;
      state.lane96 ^= state.lane34;
      state.lane183 = state.lane96 & ~state.lane42;
      state.lane181 = state.lane26 & ~state.lane34;
      state.lane181 ^= state.lane18;
      state.lane181 = state.lane181 & ~state.lane42;
      state.lane177 = state.lane26 & ~state.lane177;
      state.lane177 ^= state.lane0;
      state.lane177 = state.lane177 & ~state.lane42;
      state.lane18 = state.lane26 & ~state.lane8;
      state.lane18 ^= state.lane95;
      state.lane141 = state.lane26 & state.lane124;
      state.lane183 = state.lane141 ^ state.lane183;
      state.lane141 = state.lane26 & ~state.lane165;
      state.lane141 ^= state.lane123;
      state.lane144 = state.lane42 | state.lane141;
      state.lane166 = state.lane26 & ~state.lane34;
      state.lane166 ^= state.lane124;
      state.lane114 = state.lane42 | state.lane166;
      // lane114 and lane166 end up equal here, because this step reads the same lane166 the step
      // above used. They diverge later when each is mixed with different lanes.
      state.lane166 = state.lane42 | state.lane166;
      state.lane0 = state.lane26 & state.lane0;
      state.lane0 = state.lane42 | state.lane0;
      state.lane175 = state.lane26 & state.lane135;
      // lane175 is lane26 & lane135, so this gives lane135 & ~lane26.
      state.lane71 = state.lane135 & ~state.lane175;
      state.lane104 = state.lane105 & state.lane175;
      state.lane127 = state.lane26 | state.lane135;
      // This equals lane26 & ~lane135, the same value stored in lane139 on the next step. lane147
      // and lane154 then both receive lane105 & lane139.
      state.lane101 = state.lane127 & ~state.lane135;
      state.lane139 = state.lane26 & ~state.lane135;
      state.lane147 = state.lane105 & state.lane139;
      state.lane154 = state.lane105 & state.lane139;
      state.lane156 = state.lane26 & ~state.lane165;
      state.lane156 ^= state.lane95;
      state.lane0 = state.lane156 ^ state.lane0;
      state.lane144 = state.lane156 ^ state.lane144;
      state.lane156 = state.lane26 & ~state.lane95;
      // (lane26 & ~lane95) ^ lane95 is lane26 | lane95: where lane95 is 1 the result is 1,
      // otherwise it is lane26.
      state.lane156 ^= state.lane95;
      state.lane156 = state.lane42 | state.lane156;
      state.lane156 = state.lane33 ^ state.lane156;
      state.lane33 = state.lane26 & ~state.lane165;
      state.lane72 = state.lane42 | state.lane33;
      state.lane72 = state.lane141 ^ state.lane72;
      state.lane114 = state.lane33 ^ state.lane114;
      state.lane33 = state.lane26 & ~state.lane123;
      state.lane141 = state.lane33 & ~state.lane42;
      state.lane141 = state.lane18 ^ state.lane141;
      state.lane17 = state.lane33 ^ state.lane17;
      state.lane33 = state.lane26 & ~state.lane124;
      // This reduces to lane26 | lane124 by the same identity, before the bits where lane42 is set
      // are cleared.
      state.lane33 ^= state.lane124;
      state.lane33 &= ~state.lane42;
      state.lane33 ^= state.lane96;
      state.lane96 = state.lane26 & ~state.lane34;
      state.lane96 ^= state.lane123;
      state.lane166 = state.lane96 ^ state.lane166;
      // lane42, folded into earlier, is reused here. The mask in this very step is its last read
      // as that folded value; afterwards it holds lane38 ^ (lane96 & ~lane42), and that is what
      // later steps read.
      state.lane42 = state.lane96 & ~state.lane42;
      state.lane42 = state.lane38 ^ state.lane42;
      state.lane177 = state.lane96 ^ state.lane177;
      state.lane95 = state.lane26 & state.lane95;
      state.lane95 ^= state.lane8;
      state.lane146 = state.lane95 ^ state.lane146;
      state.lane95 = state.lane9 & ~state.lane115;
      state.lane8 = state.lane95 & state.lane112;
      state.lane8 = state.lane134 & state.lane8;
      state.lane8 = state.lane173 ^ state.lane8;
      state.lane8 = state.lane63 | state.lane8;
      state.lane173 = state.lane9 & state.lane89;
      state.lane36 = state.lane173 ^ state.lane36;
      state.lane36 = state.lane36 & state.lane112;
      state.lane173 = state.lane9 & ~state.lane115;
      state.lane173 ^= state.lane76;
      state.lane58 = state.lane173 ^ state.lane58;
      state.lane58 = state.lane134 & ~state.lane58;
      state.lane58 = state.lane109 ^ state.lane58;
      state.lane58 = state.lane63 & state.lane58;
      state.lane58 ^= state.lane153;
      // lane30 is updated here. Every earlier ~lane30 or lane30-OR used its entry value, and every
      // later read, starting with the next step, uses this one.
      state.lane30 ^= state.lane58;
      state.lane58 = state.lane44 ^ state.lane30;
      state.lane153 = state.lane44 & state.lane30;
      state.lane109 = ~state.lane30 & state.lane44;
      // lane109 is ~lane30 & lane44, so lane30 | lane109 reduces to lane30 | lane44 before the
      // ~lane179 mask is applied.
      state.lane173 = state.lane30 | state.lane109;
      state.lane173 = ~state.lane179 & state.lane173;
      state.lane76 = ~state.lane44 & state.lane30;
      // lane76 is ~lane44 & lane30, so this yields lane30 & lane44, the same value lane153 holds.
      state.lane96 = ~state.lane76 & state.lane30;
      state.lane38 = ~state.lane179 & state.lane96;
      state.lane123 = state.lane179 | state.lane96;
      state.lane18 = state.lane44 | state.lane30;
      state.lane111 = ~state.lane30;
      state.lane69 = state.lane115 | state.lane9;
      state.lane69 ^= state.lane28;
      state.lane28 = state.lane112 | state.lane69;
      state.lane28 ^= state.lane95;
      state.lane28 = state.lane134 & state.lane28;
      state.lane28 ^= state.lane133;
      state.lane8 ^= state.lane28;
      // lane40 absorbs the combined lane8 value, and lane8 then keeps its complement. lane40 masks
      // several products in the lane2 section below.
      state.lane40 ^= state.lane8;
      state.lane8 = ~state.lane40;
      state.lane36 ^= state.lane69;
      state.lane36 = state.lane134 & state.lane36;
      state.lane158 ^= state.lane69;
      state.lane36 ^= state.lane158;
      state.lane36 = ~state.lane63 & state.lane36;
      state.lane36 ^= state.lane35;
      state.lane12 ^= state.lane36;
      state.lane36 = ~state.lane12 & state.lane20;
      state.lane35 = ~state.lane122 & state.lane36;
      state.lane158 = state.lane12 ^ state.lane20;
      state.lane69 = state.lane12 & ~state.lane20;
      // lane69 is lane12 & ~lane20, so lane20 | lane69 reduces to lane20 | lane12.
      state.lane28 = state.lane20 | state.lane69;
      state.lane133 = ~state.lane12;
      state.lane95 = state.lane20 & state.lane12;
      state.lane91 ^= state.lane46;
      state.lane94 ^= state.lane91;
      state.lane94 = state.lane54 & state.lane94;
      state.lane94 ^= state.lane73;
      // lane61 absorbs lane94 and is then the common operand for a long stretch. Its value is not
      // overwritten again until the final section of the method.
      state.lane61 ^= state.lane94;
      state.lane94 = ~state.lane100 & state.lane61;
      state.lane94 ^= state.lane136;
      state.lane73 = ~state.lane39 & state.lane61;
      state.lane73 ^= state.lane1;
      state.lane73 = ~state.lane15 & state.lane73;
      state.lane73 ^= state.lane81;
      state.lane91 = ~state.lane39 & state.lane61;
      state.lane91 ^= state.lane39;
      state.lane91 |= state.lane31;
      state.lane46 = state.lane136 & state.lane61;
      state.lane46 ^= state.lane39;
      state.lane98 = state.lane171 & state.lane61;
      state.lane98 ^= state.lane155;
      state.lane113 ^= state.lane98;
      state.lane98 = ~state.lane136 & state.lane61;
      state.lane98 ^= state.lane1;
      state.lane68 = state.lane171 & state.lane61;
      state.lane91 ^= state.lane68;
      state.lane91 &= state.lane23;
      state.lane68 = ~state.lane186 & state.lane61;
      state.lane68 |= state.lane15;
      state.lane68 ^= state.lane46;
      state.lane46 = ~state.lane100 & state.lane61;
      state.lane46 ^= state.lane155;
      state.lane13 = state.lane171 & state.lane61;
      state.lane13 ^= state.lane100;
      state.lane13 |= state.lane31;
      // lane151 is combined from its own complemented entry value and lane61. lane148 and lane110
      // follow the same pattern further down.
      state.lane151 = ~state.lane151 & state.lane61;
      state.lane151 ^= state.lane130;
      state.lane159 ^= state.lane151;
      state.lane151 = state.lane86 & state.lane159;
      state.lane151 &= ~state.lane24;
      state.lane151 ^= state.lane86;
      state.lane6 ^= state.lane151;
      state.lane130 = ~state.lane159 & state.lane86;
      state.lane130 &= ~state.lane24;
      state.lane130 ^= state.lane86;
      state.lane137 = ~state.lane86 & state.lane159;
      state.lane116 = ~state.lane24 & state.lane137;
      // (~lane24 & lane137) ^ lane137 reduces to lane24 & lane137; for example lane24=0 and
      // lane137=1 give 1 and then 0.
      state.lane116 ^= state.lane137;
      state.lane128 ^= state.lane116;
      state.lane116 = state.lane24 | state.lane137;
      state.lane116 ^= state.lane86;
      state.lane137 |= state.lane24;
      state.lane79 = state.lane86 | state.lane159;
      state.lane79 ^= state.lane24;
      state.lane79 &= state.lane44;
      state.lane106 = ~state.lane24 & state.lane159;
      state.lane106 ^= state.lane86;
      state.lane152 = state.lane44 | state.lane106;
      state.lane152 ^= state.lane151;
      state.lane151 = ~state.lane44 & state.lane106;
      state.lane151 ^= state.lane86;
      state.lane79 ^= state.lane106;
      state.lane106 = ~state.lane159;
      state.lane80 = state.lane159 ^ state.lane86;
      state.lane185 ^= state.lane80;
      state.lane59 = state.lane44 | state.lane185;
      state.lane59 ^= state.lane137;
      state.lane185 = ~state.lane44 & state.lane185;
      state.lane137 = state.lane24 | state.lane80;
      state.lane137 ^= state.lane159;
      state.lane16 = state.lane44 | state.lane137;
      state.lane16 ^= state.lane86;
      state.lane137 = state.lane44 | state.lane137;
      state.lane137 ^= state.lane116;
      state.lane116 = state.lane24 | state.lane80;
      state.lane116 ^= state.lane86;
      state.lane86 = ~state.lane44 & state.lane116;
      // lane86 is reused from the step above on; all of its earlier reads saw the value in place
      // on entry. (~lane44 & x) ^ x reduces to lane44 & x, with x = lane116 here.
      state.lane86 ^= state.lane116;
      state.lane116 = state.lane80 ^ state.lane24;
      state.lane3 ^= state.lane116;
      state.lane116 = ~state.lane24 & state.lane80;
      state.lane116 ^= state.lane159;
      state.lane185 = state.lane116 ^ state.lane185;
      state.lane80 &= state.lane44;
      state.lane80 ^= state.lane66;
      state.lane159 = ~state.lane44 & state.lane159;
      state.lane159 ^= state.lane130;
      state.lane148 = ~state.lane148 & state.lane61;
      state.lane148 ^= state.lane172;
      // lane2 absorbs lane148 and drives the block below, which also fills the lanes numbered from
      // 188 upward.
      state.lane2 ^= state.lane148;
      state.lane148 = state.lane105 & state.lane2;
      state.lane148 ^= state.lane57;
      state.lane172 = state.lane135 & state.lane2;
      state.lane101 = state.lane2 | state.lane101;
      state.lane101 ^= state.lane118;
      state.lane130 = ~state.lane24 & state.lane2;
      state.lane66 = state.lane130 ^ state.lane135;
      state.lane116 = state.lane135 & state.lane130;
      state.lane116 = state.lane130 ^ state.lane116;
      state.lane116 &= state.lane149;
      state.lane130 = state.lane127 & ~state.lane2;
      state.lane130 ^= state.lane139;
      state.lane75 = state.lane2 | state.lane71;
      state.lane75 = ~state.lane75 & state.lane10;
      state.lane175 ^= state.lane2;
      state.lane104 = state.lane175 ^ state.lane104;
      state.lane104 = ~state.lane104 & state.lane10;
      state.lane104 ^= state.lane148;
      state.lane148 = state.lane2 | state.lane127;
      // (lane2 | lane127) ^ lane127 reduces to lane2 & ~lane127.
      state.lane148 ^= state.lane127;
      state.lane147 = state.lane148 ^ state.lane147;
      state.lane147 &= state.lane10;
      state.lane175 = state.lane2 | state.lane24;
      state.lane169 = ~state.lane175 & state.lane135;
      state.lane169 ^= state.lane175;
      state.lane169 |= state.lane149;
      state.lane116 = state.lane175 ^ state.lane116;
      state.lane120 = state.lane135 & state.lane175;
      state.lane103 = state.lane149 | state.lane175;
      state.lane25 = state.lane135 & state.lane175;
      state.lane25 ^= state.lane24;
      state.lane169 = state.lane25 ^ state.lane169;
      state.lane169 = ~state.lane40 & state.lane169;
      state.lane175 &= ~state.lane24;
      state.lane25 = ~state.lane2 & state.lane118;
      state.lane25 ^= state.lane57;
      state.lane145 = ~state.lane25 & state.lane105;
      state.lane77 = state.lane105 & state.lane25;
      state.lane107 = ~state.lane2;
      state.lane188 = state.lane2 | state.lane127;
      state.lane188 ^= state.lane71;
      state.lane188 &= state.lane105;
      state.lane188 ^= state.lane101;
      state.lane101 = state.lane2 | state.lane135;
      state.lane101 ^= state.lane127;
      state.lane170 = ~state.lane101 & state.lane105;
      state.lane62 = ~state.lane2 & state.lane24;
      state.lane189 = state.lane135 & state.lane62;
      state.lane189 = ~state.lane149 & state.lane189;
      state.lane190 = state.lane149 | state.lane62;
      state.lane190 ^= state.lane66;
      state.lane66 = state.lane135 & state.lane62;
      state.lane62 &= state.lane149;
      state.lane191 = ~state.lane2 & state.lane139;
      state.lane191 = ~state.lane191 & state.lane10;
      state.lane192 = state.lane2 ^ state.lane24;
      state.lane193 = ~state.lane149 & state.lane192;
      state.lane194 = ~state.lane192 & state.lane135;
      state.lane194 ^= state.lane24;
      state.lane62 = state.lane194 ^ state.lane62;
      state.lane62 = state.lane40 | state.lane62;
      state.lane62 ^= state.lane116;
      state.lane66 = state.lane192 ^ state.lane66;
      state.lane193 = state.lane66 ^ state.lane193;
      state.lane193 = ~state.lane40 & state.lane193;
      state.lane66 = ~state.lane2 & state.lane127;
      state.lane66 ^= state.lane57;
      state.lane66 &= state.lane105;
      state.lane66 ^= state.lane25;
      state.lane75 = state.lane66 ^ state.lane75;
      state.lane75 = state.lane34 | state.lane75;
      state.lane57 = ~state.lane2 & state.lane57;
      state.lane77 = state.lane57 ^ state.lane77;
      state.lane71 = state.lane2 | state.lane71;
      state.lane71 ^= state.lane135;
      state.lane66 = state.lane71 | state.lane105;
      state.lane66 = state.lane25 ^ state.lane66;
      state.lane191 = state.lane66 ^ state.lane191;
      state.lane75 = state.lane191 ^ state.lane75;
      state.lane45 ^= state.lane75;
      state.lane145 = state.lane71 ^ state.lane145;
      state.lane127 = ~state.lane2 & state.lane127;
      state.lane127 = state.lane135 ^ state.lane127;
      state.lane170 = state.lane127 ^ state.lane170;
      state.lane127 = ~state.lane105 & state.lane127;
      state.lane127 = state.lane101 ^ state.lane127;
      state.lane147 = state.lane127 ^ state.lane147;
      state.lane147 = state.lane34 | state.lane147;
      state.lane127 = state.lane2 & state.lane24;
      state.lane101 = state.lane149 | state.lane127;
      state.lane101 = state.lane19 ^ state.lane101;
      state.lane101 = state.lane40 | state.lane101;
      state.lane120 = state.lane127 ^ state.lane120;
      state.lane19 = state.lane135 & state.lane127;
      state.lane71 = state.lane40 | state.lane19;
      state.lane101 = state.lane19 ^ state.lane101;
      state.lane19 = ~state.lane127 & state.lane135;
      state.lane19 = state.lane2 ^ state.lane19;
      state.lane19 = ~state.lane149 & state.lane19;
      state.lane19 = state.lane120 ^ state.lane19;
      state.lane120 = ~state.lane127 & state.lane135;
      state.lane120 = state.lane149 | state.lane120;
      state.lane120 = state.lane192 ^ state.lane120;
      state.lane71 = state.lane120 ^ state.lane71;
      state.lane172 ^= state.lane127;
      state.lane120 = ~state.lane127 & state.lane135;
      state.lane120 = state.lane24 ^ state.lane120;
      state.lane189 = state.lane120 ^ state.lane189;
      state.lane189 = ~state.lane40 & state.lane189;
      state.lane189 ^= state.lane190;
      state.lane127 = ~state.lane127 & state.lane24;
      state.lane127 = ~state.lane127 & state.lane135;
      state.lane127 = state.lane175 ^ state.lane127;
      state.lane127 = ~state.lane127 & state.lane149;
      state.lane175 = state.lane135 & state.lane2;
      // (lane135 & lane2) ^ lane2 reduces to lane2 & ~lane135.
      state.lane175 = state.lane2 ^ state.lane175;
      state.lane175 = ~state.lane149 & state.lane175;
      state.lane175 = state.lane172 ^ state.lane175;
      state.lane172 = state.lane135 & ~state.lane2;
      // (lane135 & ~lane2) ^ lane135 reduces to lane135 & lane2.
      state.lane172 = state.lane135 ^ state.lane172;
      // lane24 is reused from here. Its rebuilt value is consumed by the XOR into lane147 and is
      // not read after that in this call.
      state.lane24 = ~state.lane105 & state.lane172;
      state.lane24 = state.lane148 ^ state.lane24;
      state.lane24 = ~state.lane24 & state.lane10;
      state.lane24 = state.lane188 ^ state.lane24;
      state.lane147 ^= state.lane24;
      state.lane147 ^= state.lane39;
      state.lane172 = state.lane105 & state.lane172;
      state.lane172 ^= state.lane130;
      state.lane172 &= state.lane10;
      state.lane172 = state.lane170 ^ state.lane172;
      state.lane172 = ~state.lane34 & state.lane172;
      state.lane172 = state.lane104 ^ state.lane172;
      state.lane56 = state.lane172 ^ state.lane56;
      // lane56 is XORed with the lane172 result and then fully complemented. A bit that was 0 with
      // result bit 1 ends as 0, and one that was 0 with result bit 0 ends as 1.
      state.lane56 = ~state.lane56;
      state.lane118 = ~state.lane2 & state.lane118;
      state.lane118 = state.lane26 ^ state.lane118;
      state.lane154 = state.lane118 ^ state.lane154;
      state.lane154 = ~state.lane154 & state.lane10;
      state.lane154 = state.lane145 ^ state.lane154;
      state.lane145 = state.lane135 & state.lane2;
      state.lane145 = state.lane192 ^ state.lane145;
      state.lane127 = state.lane145 ^ state.lane127;
      state.lane169 = state.lane127 ^ state.lane169;
      state.lane103 ^= state.lane145;
      state.lane103 = ~state.lane40 & state.lane103;
      state.lane103 = state.lane175 ^ state.lane103;
      state.lane149 = ~state.lane149 & state.lane145;
      state.lane149 = state.lane194 ^ state.lane149;
      state.lane149 = state.lane40 | state.lane149;
      state.lane149 = state.lane19 ^ state.lane149;
      // lane2 is rebuilt as an intermediate value through this chain, which ends by folding it
      // into lane134.
      state.lane2 = state.lane139 ^ state.lane2;
      state.lane2 = ~state.lane2 & state.lane105;
      state.lane2 = state.lane57 ^ state.lane2;
      state.lane2 = state.lane10 & state.lane2;
      state.lane2 = state.lane77 ^ state.lane2;
      state.lane2 = state.lane34 | state.lane2;
      state.lane2 = state.lane154 ^ state.lane2;
      state.lane134 ^= state.lane2;
      state.lane136 = ~state.lane136 & state.lane61;
      state.lane81 = ~state.lane81 & state.lane61;
      state.lane81 ^= state.lane7;
      state.lane81 |= state.lane31;
      state.lane81 ^= state.lane98;
      state.lane81 = state.lane23 & ~state.lane81;
      state.lane98 = ~state.lane7 & state.lane61;
      // lane2 is reassigned once more. This is its last write in the method, and it reaches lane13
      // through the XOR a little further down.
      state.lane2 = state.lane98 & ~state.lane15;
      state.lane2 = state.lane61 ^ state.lane2;
      state.lane13 ^= state.lane2;
      state.lane13 = state.lane23 & ~state.lane13;
      state.lane98 = state.lane15 | state.lane98;
      state.lane1 = state.lane61 & state.lane1;
      state.lane1 ^= state.lane39;
      state.lane1 = state.lane15 & state.lane1;
      state.lane39 = ~state.lane155 & state.lane61;
      state.lane39 ^= state.lane7;
      state.lane39 = state.lane15 | state.lane39;
      state.lane39 ^= state.lane94;
      state.lane39 = state.lane31 | state.lane39;
      state.lane39 ^= state.lane68;
      state.lane81 ^= state.lane39;
      // lane50 absorbs lane81's result, and lane81 then keeps its complement. lane50 masks several
      // of the lane4 products below.
      state.lane50 ^= state.lane81;
      state.lane81 = ~state.lane50;
      state.lane155 ^= state.lane61;
      state.lane98 ^= state.lane155;
      state.lane110 = ~state.lane110 & state.lane61;
      state.lane110 ^= state.lane78;
      state.lane22 ^= state.lane110;
      // lane22, just XORed with lane110, is the shared operand for the next group. The results
      // reach lane55, lane29, lane112 and lane51.
      state.lane187 = ~state.lane187 & state.lane22;
      state.lane187 ^= state.lane142;
      state.lane90 = ~state.lane90 & state.lane22;
      state.lane90 ^= state.lane92;
      state.lane90 &= state.lane30;
      state.lane48 &= state.lane22;
      state.lane48 ^= state.lane126;
      state.lane90 ^= state.lane48;
      state.lane55 ^= state.lane90;
      // As with lane56, the XOR is followed by a full complement.
      state.lane55 = ~state.lane55;
      state.lane125 = state.lane22 & state.lane125;
      state.lane125 ^= state.lane119;
      state.lane85 = state.lane22 & state.lane85;
      state.lane85 ^= state.lane43;
      state.lane85 = state.lane30 & ~state.lane85;
      state.lane85 = state.lane187 ^ state.lane85;
      state.lane29 ^= state.lane85;
      state.lane163 = ~state.lane163 & state.lane22;
      state.lane163 ^= state.lane180;
      state.lane74 = ~state.lane74 & state.lane22;
      state.lane74 ^= state.lane60;
      state.lane74 &= state.lane30;
      state.lane74 ^= state.lane163;
      state.lane112 ^= state.lane74;
      state.lane138 = state.lane22 & state.lane138;
      state.lane138 ^= state.lane131;
      state.lane138 = state.lane30 & ~state.lane138;
      state.lane138 = state.lane125 ^ state.lane138;
      state.lane51 ^= state.lane138;
      state.lane51 = ~state.lane51;
      state.lane102 = state.lane61 & state.lane102;
      state.lane102 ^= state.lane27;
      // lane4 absorbs lane102 and masks the group that produces lane7, lane161, lane47 and lane21.
      // It is read again in the final section.
      state.lane4 ^= state.lane102;
      state.lane156 = state.lane4 & ~state.lane156;
      state.lane156 ^= state.lane72;
      state.lane17 = state.lane4 & state.lane17;
      state.lane17 ^= state.lane42;
      state.lane17 = state.lane50 | state.lane17;
      state.lane114 = state.lane4 & ~state.lane114;
      state.lane114 ^= state.lane146;
      state.lane114 &= ~state.lane50;
      state.lane144 = state.lane4 & ~state.lane144;
      state.lane144 ^= state.lane177;
      state.lane17 = state.lane144 ^ state.lane17;
      state.lane7 ^= state.lane17;
      state.lane7 = ~state.lane7;
      state.lane99 = state.lane4 & ~state.lane99;
      state.lane99 ^= state.lane33;
      state.lane141 = state.lane4 & state.lane141;
      state.lane141 ^= state.lane165;
      state.lane141 = state.lane50 | state.lane141;
      state.lane141 = state.lane156 ^ state.lane141;
      state.lane161 ^= state.lane141;
      state.lane161 = ~state.lane161;
      state.lane181 = state.lane4 & ~state.lane181;
      state.lane181 ^= state.lane0;
      state.lane114 = state.lane181 ^ state.lane114;
      state.lane47 ^= state.lane114;
      state.lane183 = state.lane4 & state.lane183;
      state.lane183 ^= state.lane166;
      state.lane183 = state.lane50 | state.lane183;
      state.lane183 = state.lane99 ^ state.lane183;
      state.lane21 ^= state.lane183;
      // (lane61 & ~lane100) ^ lane100 reduces to lane61 | lane100.
      state.lane183 = state.lane61 & ~state.lane100;
      state.lane183 ^= state.lane100;
      state.lane176 ^= state.lane183;
      state.lane176 = ~state.lane31 & state.lane176;
      state.lane176 ^= state.lane73;
      state.lane176 = state.lane23 & ~state.lane176;
      state.lane1 ^= state.lane183;
      state.lane1 |= state.lane31;
      state.lane1 ^= state.lane113;
      state.lane176 ^= state.lane1;
      // lane54 is updated here. Its earlier reads used the entry value, and the many lane54
      // products that follow use this one.
      state.lane54 ^= state.lane176;
      state.lane176 = state.lane44 ^ state.lane54;
      state.lane1 = state.lane54 | state.lane18;
      state.lane1 = state.lane58 ^ state.lane1;
      state.lane1 = state.lane179 | state.lane1;
      state.lane113 = state.lane54 | state.lane30;
      state.lane113 ^= state.lane58;
      state.lane38 = state.lane113 ^ state.lane38;
      state.lane113 = ~state.lane54 & state.lane76;
      state.lane173 = state.lane113 ^ state.lane173;
      state.lane173 |= state.lane164;
      state.lane73 = state.lane54 | state.lane76;
      state.lane73 ^= state.lane30;
      state.lane100 = state.lane58 & ~state.lane54;
      state.lane18 = state.lane54 | state.lane18;
      state.lane18 ^= state.lane44;
      state.lane99 = state.lane179 | state.lane18;
      state.lane157 = state.lane18 ^ state.lane157;
      state.lane157 |= state.lane164;
      // lane50 is reused from here. Its last reads as the earlier folded value are in the lane4
      // group above.
      state.lane50 = state.lane153 & ~state.lane54;
      state.lane50 &= ~state.lane179;
      state.lane50 |= state.lane164;
      state.lane166 = state.lane54 | state.lane30;
      state.lane166 = state.lane96 ^ state.lane166;
      state.lane96 = state.lane76 & ~state.lane54;
      // (lane76 & ~lane54) ^ lane76 reduces to lane76 & lane54.
      state.lane96 ^= state.lane76;
      state.lane96 = state.lane179 | state.lane96;
      state.lane114 = state.lane30 & ~state.lane54;
      state.lane96 = state.lane114 ^ state.lane96;
      state.lane114 = state.lane54 | state.lane30;
      // (lane54 | lane30) ^ lane30 reduces to lane54 & ~lane30.
      state.lane114 ^= state.lane30;
      state.lane114 = state.lane114 & ~state.lane179;
      state.lane114 = state.lane100 ^ state.lane114;
      state.lane100 = state.lane109 & ~state.lane54;
      // (lane109 & ~lane54) ^ lane109 reduces to lane109 & lane54.
      state.lane100 ^= state.lane109;
      state.lane181 = state.lane179 | state.lane100;
      state.lane181 = state.lane176 ^ state.lane181;
      state.lane176 = ~state.lane54 & state.lane44;
      state.lane176 = state.lane30 ^ state.lane176;
      state.lane1 = state.lane176 ^ state.lane1;
      state.lane50 = state.lane1 ^ state.lane50;
      state.lane176 = state.lane179 & state.lane176;
      state.lane176 = state.lane113 ^ state.lane176;
      state.lane157 ^= state.lane176;
      state.lane157 &= ~state.lane49;
      state.lane44 = state.lane54 | state.lane44;
      state.lane44 = state.lane76 ^ state.lane44;
      state.lane99 = state.lane44 ^ state.lane99;
      state.lane44 = state.lane54 | state.lane76;
      state.lane44 &= ~state.lane179;
      state.lane44 ^= state.lane18;
      state.lane44 |= state.lane164;
      state.lane44 = state.lane114 ^ state.lane44;
      state.lane157 = state.lane44 ^ state.lane157;
      state.lane157 ^= state.lane61;
      // lane157 ends as the complement of its fold with lane61.
      state.lane157 = ~state.lane157;
      state.lane44 = ~state.lane54;
      state.lane114 = state.lane76 & ~state.lane54;
      state.lane114 = state.lane153 ^ state.lane114;
      state.lane153 = state.lane179 | state.lane114;
      state.lane153 = state.lane100 ^ state.lane153;
      state.lane153 &= ~state.lane164;
      state.lane153 = state.lane38 ^ state.lane153;
      state.lane114 &= ~state.lane179;
      state.lane114 = state.lane166 ^ state.lane114;
      state.lane114 &= ~state.lane164;
      state.lane114 = state.lane181 ^ state.lane114;
      state.lane181 = ~state.lane54 & state.lane109;
      state.lane181 = state.lane58 ^ state.lane181;
      state.lane162 = state.lane181 ^ state.lane162;
      state.lane162 |= state.lane164;
      state.lane162 = state.lane96 ^ state.lane162;
      state.lane162 |= state.lane49;
      state.lane162 = state.lane153 ^ state.lane162;
      // lane9 absorbs the lane162 result. lane121, a little further down, is updated with lane173
      // in the same way.
      state.lane9 = state.lane162 ^ state.lane9;
      state.lane179 = ~state.lane179 & state.lane181;
      state.lane179 = state.lane73 ^ state.lane179;
      state.lane173 ^= state.lane179;
      state.lane173 &= ~state.lane49;
      state.lane173 = state.lane114 ^ state.lane173;
      state.lane121 = state.lane173 ^ state.lane121;
      state.lane76 = state.lane54 | state.lane76;
      state.lane76 = state.lane109 ^ state.lane76;
      state.lane123 = state.lane76 ^ state.lane123;
      state.lane123 &= ~state.lane164;
      state.lane123 = state.lane99 ^ state.lane123;
      state.lane123 |= state.lane49;
      state.lane123 = state.lane50 ^ state.lane123;
      state.lane129 ^= state.lane123;
      // lane129 is updated for the second time here and then complemented.
      state.lane129 = ~state.lane129;
      state.lane183 = state.lane15 | state.lane183;
      state.lane183 = ~state.lane31 & state.lane183;
      state.lane183 ^= state.lane98;
      state.lane13 ^= state.lane183;
      // lane32 absorbs lane13 and masks the products that update lane37, lane89, lane83, lane137,
      // lane41, lane67, lane84 and lane101.
      state.lane32 ^= state.lane13;
      state.lane193 = state.lane32 | state.lane193;
      state.lane193 = state.lane149 ^ state.lane193;
      state.lane37 ^= state.lane193;
      state.lane137 = state.lane32 & ~state.lane137;
      state.lane137 ^= state.lane6;
      state.lane137 = ~state.lane137 & state.lane164;
      state.lane152 = state.lane32 & state.lane152;
      state.lane152 ^= state.lane79;
      state.lane152 = ~state.lane164 & state.lane152;
      state.lane159 = state.lane32 & state.lane159;
      state.lane159 = state.lane164 | state.lane159;
      state.lane103 = state.lane103 | state.lane32;
      state.lane103 = state.lane169 ^ state.lane103;
      state.lane89 ^= state.lane103;
      state.lane86 = state.lane32 & ~state.lane86;
      state.lane86 ^= state.lane3;
      state.lane152 = state.lane86 ^ state.lane152;
      state.lane83 ^= state.lane152;
      state.lane83 = ~state.lane83;
      state.lane137 = state.lane86 ^ state.lane137;
      state.lane137 ^= state.lane31;
      state.lane137 = ~state.lane137;
      state.lane59 = state.lane32 & state.lane59;
      state.lane59 ^= state.lane185;
      state.lane159 = state.lane59 ^ state.lane159;
      state.lane41 ^= state.lane159;
      state.lane62 = state.lane62 & ~state.lane32;
      state.lane62 ^= state.lane189;
      state.lane67 ^= state.lane62;
      state.lane16 = state.lane32 & ~state.lane16;
      state.lane16 ^= state.lane128;
      // ~lane164 here is the complement of the value lane164 received mid-method, and this result
      // replaces it. lane84 then absorbs lane164 after one more XOR.
      state.lane164 = ~state.lane164 & state.lane16;
      state.lane151 = state.lane32 & ~state.lane151;
      state.lane151 ^= state.lane80;
      state.lane164 = state.lane151 ^ state.lane164;
      state.lane84 ^= state.lane164;
      state.lane101 = state.lane101 & ~state.lane32;
      state.lane101 = state.lane71 ^ state.lane101;
      state.lane101 ^= state.lane15;
      state.lane101 = ~state.lane101;

      // The final section starts from lane171 and lane186 masked by lane61 and builds lane31. It
      // folds lane31 into lane140 through lane91, and lane140 then drives most of the remaining
      // products.
      state.lane171 = state.lane61 & state.lane171;
      state.lane171 ^= state.lane186;
      state.lane186 = ~state.lane15 & state.lane171;
      state.lane186 = state.lane136 ^ state.lane186;
      state.lane31 = ~state.lane31 & state.lane186;
      state.lane171 = state.lane15 | state.lane171;
      state.lane171 = state.lane46 ^ state.lane171;
      state.lane31 ^= state.lane171;
      state.lane91 ^= state.lane31;
      state.lane140 ^= state.lane91;
      state.lane91 = ~state.lane140 & state.lane108;
      state.lane95 = ~state.lane140 & state.lane95;
      state.lane95 ^= state.lane20;
      state.lane95 &= state.lane122;
      state.lane31 = state.lane93 & state.lane140;
      state.lane171 = ~state.lane122 & state.lane31;
      state.lane171 = state.lane108 & state.lane171;
      // This chain keeps lane132 bits only where the product of lane93, lane140, ~lane122 and
      // lane108 is 0.
      state.lane171 = state.lane132 & ~state.lane171;
      state.lane46 = ~state.lane140 & state.lane28;
      state.lane46 ^= state.lane20;
      state.lane15 = state.lane122 | state.lane140;
      state.lane186 = state.lane15 & ~state.lane108;
      state.lane15 |= state.lane108;
      state.lane136 = ~state.lane140 & state.lane20;
      state.lane136 ^= state.lane69;
      state.lane136 = ~state.lane136 & state.lane122;
      state.lane61 = ~state.lane140 & state.lane12;
      state.lane61 ^= state.lane20;
      state.lane61 = state.lane122 | state.lane61;
      state.lane61 ^= state.lane158;
      state.lane61 = ~state.lane61 & state.lane4;
      state.lane71 = state.lane140 | state.lane20;
      state.lane71 ^= state.lane158;
      state.lane164 = ~state.lane122 & state.lane71;
      state.lane164 ^= state.lane46;
      state.lane95 = state.lane71 ^ state.lane95;
      state.lane61 ^= state.lane95;
      state.lane95 = state.lane93 & ~state.lane140;
      state.lane71 = ~state.lane122 & state.lane95;
      state.lane71 = state.lane31 ^ state.lane71;
      state.lane91 ^= state.lane71;
      state.lane71 = state.lane95 & state.lane108;
      state.lane46 = ~state.lane122 & state.lane95;
      state.lane184 ^= state.lane46;
      state.lane184 = state.lane132 & state.lane184;
      state.lane184 = state.lane186 ^ state.lane184;
      state.lane184 = ~state.lane64 & state.lane184;
      state.lane95 ^= state.lane122;
      // lane95 held lane93 & ~lane140 and is XORed with lane122 and then lane108.
      state.lane95 ^= state.lane108;
      state.lane186 = state.lane140 | state.lane158;
      state.lane186 ^= state.lane20;
      state.lane46 = state.lane140 | state.lane20;
      state.lane46 = state.lane36 ^ state.lane46;
      state.lane46 = ~state.lane122 & state.lane46;
      state.lane151 = state.lane140 | state.lane12;
      state.lane151 ^= state.lane20;
      state.lane151 = ~state.lane151 & state.lane122;
      state.lane151 = state.lane158 ^ state.lane151;
      state.lane151 = state.lane4 & state.lane151;
      state.lane80 = ~state.lane122 & state.lane140;
      state.lane80 = state.lane31 ^ state.lane80;
      state.lane36 = ~state.lane140 & state.lane36;
      state.lane36 = state.lane122 | state.lane36;
      state.lane36 ^= state.lane186;
      state.lane151 = state.lane36 ^ state.lane151;
      state.lane158 = state.lane140 | state.lane158;
      state.lane158 = state.lane12 ^ state.lane158;
      state.lane46 = state.lane158 ^ state.lane46;
      state.lane46 = state.lane4 & state.lane46;
      state.lane46 = state.lane164 ^ state.lane46;
      // The same lane46 and lane124 are combined by AND for lane11 and by OR for lane97. With
      // lane46=1, lane124=0 and lane61=0, the AND gives 0, so lane11 is unchanged, while the OR
      // gives 1, so lane97 is flipped.
      state.lane164 = state.lane46 & state.lane124;
      state.lane164 = state.lane61 ^ state.lane164;
      state.lane11 ^= state.lane164;
      state.lane46 = state.lane124 | state.lane46;
      state.lane46 = state.lane61 ^ state.lane46;
      state.lane97 = state.lane46 ^ state.lane97;
      // The last assignments to lane136, lane158 and lane46 are not read again in this call. They
      // stay in the state for whatever reads it next, including a later process call.
      state.lane136 = state.lane158 ^ state.lane136;
      state.lane136 = ~state.lane136 & state.lane4;
      state.lane158 = state.lane140 | state.lane122;
      state.lane46 = ~state.lane140;
  }
}
