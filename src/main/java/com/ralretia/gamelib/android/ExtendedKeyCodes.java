/*
 * Translates a character code point into a key code using two static tables that the static
 * initializer fills once and that nothing modifies afterwards. keyCodeMap answers control
 * characters, ASCII digits, letters and punctuation and a few other codes directly, with
 * lower-case letters sharing the upper-case values. extendedCodes lists codes formed by adding
 * 0x1000000 to a character code, and is consulted only when the code point itself has no
 * keyCodeMap entry. mapKeyCode tries the upper-case form of the character before the lower-case
 * form, and returns 0 when nothing matches.
 */
package com.ralretia.gamelib.android;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This class is used to map Java character codes to key codes.
 * The character code is often the first code used but when not found <code>Character.toUpperCase</code>/<code>Character.toLowerCase</code>
 * is used to try to find a match.
 */
public class ExtendedKeyCodes {
	/**
	 * Capacity 98 with load factor 1 matches the 98 entries put below, so the map never rehashes.
	 * Keys are Integer and values are Short, so lookups must use int or Integer keys.
	 */
	private static final HashMap	keyCodeMap = new HashMap(98, 1f);
	/**
	 * Integer members, each a character code plus 0x1000000; mapKeyCode returns a code from this
	 * path only after finding it here, so a code missing from this set makes the lookup return 0.
	 * The capacity 501 equals the number of add calls in the static block, and load factor 1 lets
	 * the set fill its table before it grows.
	 */
	private static final HashSet	extendedCodes	= new HashSet(501, 1f);
	
	static {
		// Special cases: character code to key code.
        keyCodeMap.put(8, (short) 8);  				// Backspace
        // Tab, like Backspace before it and Escape below, maps to its own value; because these
        // codes are keys themselves, mapKeyCode answers them from this map and never consults
        // extendedCodes.
        keyCodeMap.put(9, (short) 9);				// Tab
        // Enter is one of the few entries whose value differs from its key: 10 yields 13. Code 13
        // has no entry of its own, so mapKeyCode(13) falls through to 13 + 0x1000000 = 16777229,
        // which extendedCodes lacks, and returns 0.
        keyCodeMap.put(10, (short) 13);				// Enter
        keyCodeMap.put(27, (short) 27);				// Escape
        // 0x20AC is 8364 in decimal, so the Euro entry also maps the code to itself;
        // toUpperCase(0x20AC) is 0x20AC, so mapKeyCode returns 8364 through its upper-case branch.
        keyCodeMap.put(0x20AC, (short) 8364);		// Euro
        // From Space up to 96 every present key maps to itself, but two codes in that range, 37
        // and 63, have no entry and take the extended path instead.
        keyCodeMap.put(32, (short) 32);				// Space
        // Punctuation from 33 to 47 maps to itself; toUpperCase leaves each of these codes
        // unchanged, so the stored value is returned as is.
        keyCodeMap.put(33, (short) 33);				// !
        keyCodeMap.put(34, (short) 34);				// "
        keyCodeMap.put(35, (short) 35);				// #
        keyCodeMap.put(36, (short) 36);				// $
        // Code 37 is skipped between 36 and 38: mapKeyCode(37) computes 16777253 for both case
        // forms, finds it in neither table and returns 0. A put for 37 here would make it return
        // that stored value instead.
        keyCodeMap.put(38, (short) 38);				// &
        keyCodeMap.put(39, (short) 39);				// '
        keyCodeMap.put(40, (short) 40);				// (
        keyCodeMap.put(41, (short) 41);				// )
        keyCodeMap.put(42, (short) 42);				// *
        keyCodeMap.put(43, (short) 43);				// +
        keyCodeMap.put(44, (short) 44);				// ,
        keyCodeMap.put(45, (short) 45);				// -
        keyCodeMap.put(46, (short) 46);				// .
        keyCodeMap.put(47, (short) 47);				// /
        // Digits 48 to 57 map to themselves; case conversion does not change them, so cp, cpU and
        // cpL are all the same key.
        keyCodeMap.put(48, (short) 48);				// 0
        keyCodeMap.put(49, (short) 49);				// 1
        keyCodeMap.put(50, (short) 50);				// 2
        keyCodeMap.put(51, (short) 51);				// 3
        keyCodeMap.put(52, (short) 52);				// 4
        keyCodeMap.put(53, (short) 53);				// 5
        keyCodeMap.put(54, (short) 54);				// 6
        keyCodeMap.put(55, (short) 55);				// 7
        keyCodeMap.put(56, (short) 56);				// 8
        keyCodeMap.put(57, (short) 57);				// 9
        keyCodeMap.put(58, (short) 58);				// :
        keyCodeMap.put(59, (short) 59);				// ;
        keyCodeMap.put(60, (short) 60);				// <
        keyCodeMap.put(61, (short) 61);				// =
        keyCodeMap.put(62, (short) 62);				// >
        // Code 63 is skipped between 62 and 64: 63 + 0x1000000 = 16777279 is not a member of
        // extendedCodes, so mapKeyCode(63) returns 0.
        keyCodeMap.put(64, (short) 64);				// @
        // Upper-case letters map to themselves and are the entries mapKeyCode reads for letters of
        // either case: for cp = 65, cpU is 65 and the result is 65.
        keyCodeMap.put(65, (short) 65);				// A
        keyCodeMap.put(66, (short) 66);				// B
        keyCodeMap.put(67, (short) 67);				// C
        keyCodeMap.put(68, (short) 68);				// D
        keyCodeMap.put(69, (short) 69);				// E
        keyCodeMap.put(70, (short) 70);				// F
        keyCodeMap.put(71, (short) 71);				// G
        keyCodeMap.put(72, (short) 72);				// H
        keyCodeMap.put(73, (short) 73);				// I
        keyCodeMap.put(74, (short) 74);				// J
        keyCodeMap.put(75, (short) 75);				// K
        keyCodeMap.put(76, (short) 76);				// L
        keyCodeMap.put(77, (short) 77);				// M
        keyCodeMap.put(78, (short) 78);				// N
        keyCodeMap.put(79, (short) 79);				// O
        keyCodeMap.put(80, (short) 80);				// P
        keyCodeMap.put(81, (short) 81);				// Q
        keyCodeMap.put(82, (short) 82);				// R
        keyCodeMap.put(83, (short) 83);				// S
        keyCodeMap.put(84, (short) 84);				// T
        keyCodeMap.put(85, (short) 85);				// U
        keyCodeMap.put(86, (short) 86);				// V
        keyCodeMap.put(87, (short) 87);				// W
        keyCodeMap.put(88, (short) 88);				// X
        keyCodeMap.put(89, (short) 89);				// Y
        keyCodeMap.put(90, (short) 90);				// Z
        // Codes 91 to 96 are not letters, so toUpperCase leaves each unchanged; cpU equals cp and
        // the upper-case branch returns this same entry.
        keyCodeMap.put(91, (short) 91);				// [
        keyCodeMap.put(92, (short) 92);				// backslash
        keyCodeMap.put(93, (short) 93);				// ]
        keyCodeMap.put(94, (short) 94);				// ^
        keyCodeMap.put(95, (short) 95);				// _
        // 96 + 0x1000000 = 16777312 is also listed in extendedCodes, but mapKeyCode(96) never
        // reaches that set because this entry is found first, so the result is 96.
        keyCodeMap.put(96, (short) 96);				// `
        // Lower-case a to z map to the upper-case codes. mapKeyCode also prefers the upper-case
        // entry when one exists.
        keyCodeMap.put(97, (short) 65);				// a
        // Trace for cp = 98: the key exists, and cpU = 66 is a key too, so mapKeyCode returns 66
        // from the upper-case entry; the 66 stored here agrees with it.
        keyCodeMap.put(98, (short) 66);				// b
        keyCodeMap.put(99, (short) 67);				// c
        keyCodeMap.put(100, (short) 68);			// d
        keyCodeMap.put(101, (short) 69);			// e
        keyCodeMap.put(102, (short) 70);			// f
        keyCodeMap.put(103, (short) 71);			// g
        keyCodeMap.put(104, (short) 72);			// h
        keyCodeMap.put(105, (short) 73);			// i
        keyCodeMap.put(106, (short) 74);			// j
        keyCodeMap.put(107, (short) 75);			// k
        keyCodeMap.put(108, (short) 76);			// l
        keyCodeMap.put(109, (short) 77);			// m
        keyCodeMap.put(110, (short) 78);			// n
        keyCodeMap.put(111, (short) 79);			// o
        keyCodeMap.put(112, (short) 80);			// p
        keyCodeMap.put(113, (short) 81);			// q
        keyCodeMap.put(114, (short) 82);			// r
        keyCodeMap.put(115, (short) 83);			// s
        keyCodeMap.put(116, (short) 84);			// t
        keyCodeMap.put(117, (short) 85);			// u
        keyCodeMap.put(118, (short) 86);			// v
        keyCodeMap.put(119, (short) 87);			// w
        keyCodeMap.put(120, (short) 88);			// x
        keyCodeMap.put(121, (short) 89);			// y
        // Since mapKeyCode prefers the upper-case key whenever cp is a key, a value stored for 97
        // to 122 takes effect only if the matching upper-case entry is removed; changing one of
        // these values alone changes no result.
        keyCodeMap.put(122, (short) 90);			// z
        // { and } map to themselves, while 124 and 126 around them have no entry here; those two
        // are answered from extendedCodes as 16777340 and 16777342.
        keyCodeMap.put(123, (short) 123);			// {
        keyCodeMap.put(125, (short) 125);			// }
        // DEL is 127 and yields 147, a value different from its key; toUpperCase(127) is 127, so
        // the upper-case branch returns 147.
        keyCodeMap.put(0x7F, (short) 147);  		// DEL
        // 0xA1 is 161, so this is another identity mapping, and it is the only key between 0x80
        // and 0x20AC; any other code point in that span goes through extendedCodes.
        keyCodeMap.put(0xA1, (short) 161);			// inverted exclamation mark
	
        // Known extended key codes (character code + 0x1000000).
        extendedCodes.add(16777312);
        // 16777340 is 124 + 0x1000000; since 124 is not a keyCodeMap key and case conversion
        // leaves it at 124, mapKeyCode(124) tests this value first and returns it. New codes go in
        // this set as the character code plus 0x1000000, not as the bare code.
        extendedCodes.add(16777340);
        // Likewise 16777342 is 126 + 0x1000000, the value mapKeyCode(126) returns.
        extendedCodes.add(16777342);
        extendedCodes.add(16777378);
        extendedCodes.add(16777379);
        extendedCodes.add(16777381);
        extendedCodes.add(16777383);
        extendedCodes.add(16777384);
        extendedCodes.add(16777387);
        extendedCodes.add(16777392);
        extendedCodes.add(16777393);
        extendedCodes.add(16777394);
        extendedCodes.add(16777395);
        extendedCodes.add(16777396);
        extendedCodes.add(16777397);
        extendedCodes.add(16777398);
        extendedCodes.add(16777399);
        extendedCodes.add(16777401);
        extendedCodes.add(16777402);
        extendedCodes.add(16777403);
        extendedCodes.add(16777404);
        extendedCodes.add(16777405);
        extendedCodes.add(16777406);
        extendedCodes.add(16777407);
        extendedCodes.add(16777412);
        extendedCodes.add(16777413);
        extendedCodes.add(16777414);
        extendedCodes.add(16777415);
        extendedCodes.add(16777425);
        extendedCodes.add(16777430);
        extendedCodes.add(16777431);
        extendedCodes.add(16777432);
        extendedCodes.add(16777439);
        // 16777440 is 224 + 0x1000000. For cp = 224, cpU is 192 and 16777408 is not a member, so
        // mapKeyCode falls back to the lower-case candidate and returns 16777440; cp = 192 reaches
        // the same result through its cpL of 224.
        extendedCodes.add(16777440);
        extendedCodes.add(16777441);
        extendedCodes.add(16777442);
        extendedCodes.add(16777444);
        extendedCodes.add(16777445);
        extendedCodes.add(16777446);
        extendedCodes.add(16777447);
        extendedCodes.add(16777448);
        extendedCodes.add(16777449);
        extendedCodes.add(16777450);
        extendedCodes.add(16777451);
        extendedCodes.add(16777452);
        extendedCodes.add(16777453);
        extendedCodes.add(16777454);
        extendedCodes.add(16777456);
        extendedCodes.add(16777457);
        extendedCodes.add(16777458);
        extendedCodes.add(16777459);
        extendedCodes.add(16777460);
        extendedCodes.add(16777461);
        extendedCodes.add(16777462);
        extendedCodes.add(16777463);
        extendedCodes.add(16777464);
        extendedCodes.add(16777465);
        extendedCodes.add(16777466);
        extendedCodes.add(16777467);
        extendedCodes.add(16777468);
        extendedCodes.add(16777469);
        extendedCodes.add(16777470);
        extendedCodes.add(16777477);
        // 16777947 breaks the ascending order of the list; order has no effect, since a HashSet
        // only records membership and contains ignores insertion order.
        extendedCodes.add(16777947);
        extendedCodes.add(16777538);
        extendedCodes.add(16777534);
        extendedCodes.add(16777563);
        extendedCodes.add(16777569);
        extendedCodes.add(16777567);
        extendedCodes.add(16777573);
        extendedCodes.add(16777598);
        extendedCodes.add(16777596);
        extendedCodes.add(16777475);
        extendedCodes.add(16777479);
        extendedCodes.add(16777485);
        extendedCodes.add(16777497);
        extendedCodes.add(16777499);
        extendedCodes.add(16777489);
        extendedCodes.add(16777544);
        extendedCodes.add(16777553);
        extendedCodes.add(16777585);
        extendedCodes.add(16777561);
        extendedCodes.add(16777583);
        extendedCodes.add(16777571);
        extendedCodes.add(16777945);
        extendedCodes.add(16777520);
        extendedCodes.add(16777511);
        extendedCodes.add(16777509);
        extendedCodes.add(16777521);
        extendedCodes.add(16777503);
        extendedCodes.add(16777525);
        extendedCodes.add(16777483);
        extendedCodes.add(16777481);
        extendedCodes.add(16777505);
        extendedCodes.add(16777501);
        extendedCodes.add(16777581);
        extendedCodes.add(16777565);
        extendedCodes.add(16777528);
        extendedCodes.add(16777559);
        extendedCodes.add(16777532);
        extendedCodes.add(16777491);
        extendedCodes.add(16777507);
        extendedCodes.add(16777575);
        extendedCodes.add(16777547);
        extendedCodes.add(16777473);
        extendedCodes.add(16777519);
        extendedCodes.add(16777495);
        extendedCodes.add(16777515);
        extendedCodes.add(16777542);
        extendedCodes.add(16777549);
        extendedCodes.add(16777527);
        extendedCodes.add(16777587);
        extendedCodes.add(16777579);
        extendedCodes.add(16777555);
        extendedCodes.add(16789756);
        extendedCodes.add(16789666);
        extendedCodes.add(16789668);
        extendedCodes.add(16789670);
        extendedCodes.add(16789672);
        extendedCodes.add(16789674);
        extendedCodes.add(16789675);
        extendedCodes.add(16789677);
        extendedCodes.add(16789679);
        extendedCodes.add(16789681);
        extendedCodes.add(16789683);
        extendedCodes.add(16789685);
        extendedCodes.add(16789687);
        extendedCodes.add(16789689);
        extendedCodes.add(16789691);
        extendedCodes.add(16789693);
        extendedCodes.add(16789695);
        extendedCodes.add(16789697);
        extendedCodes.add(16789700);
        extendedCodes.add(16789702);
        extendedCodes.add(16789704);
        extendedCodes.add(16789706);
        extendedCodes.add(16789707);
        extendedCodes.add(16789708);
        extendedCodes.add(16789709);
        extendedCodes.add(16789710);
        extendedCodes.add(16789711);
        extendedCodes.add(16789714);
        extendedCodes.add(16789717);
        extendedCodes.add(16789720);
        extendedCodes.add(16789723);
        extendedCodes.add(16789726);
        extendedCodes.add(16789727);
        extendedCodes.add(16789728);
        extendedCodes.add(16789729);
        extendedCodes.add(16789730);
        extendedCodes.add(16789732);
        extendedCodes.add(16789734);
        extendedCodes.add(16789736);
        extendedCodes.add(16789737);
        extendedCodes.add(16789738);
        extendedCodes.add(16789739);
        extendedCodes.add(16789740);
        extendedCodes.add(16789741);
        extendedCodes.add(16789743);
        extendedCodes.add(16789747);
        extendedCodes.add(16789659);
        extendedCodes.add(16789660);
        // 16778992 to 16778999 and on to 16779001 form a run of ten consecutive members; a
        // character matches one of them only when its upper- or lower-case code point plus
        // 0x1000000 lands on that exact value.
        extendedCodes.add(16778992);
        extendedCodes.add(16778993);
        extendedCodes.add(16778994);
        extendedCodes.add(16778995);
        extendedCodes.add(16778996);
        extendedCodes.add(16778997);
        extendedCodes.add(16778998);
        extendedCodes.add(16778999);
        extendedCodes.add(16779000);
        extendedCodes.add(16779001);
        extendedCodes.add(16778864);
        extendedCodes.add(16778878);
        extendedCodes.add(16778886);
        extendedCodes.add(16778764);
        extendedCodes.add(16778964);
        extendedCodes.add(16778848);
        extendedCodes.add(16778849);
        extendedCodes.add(16778850);
        extendedCodes.add(16778851);
        extendedCodes.add(16778852);
        extendedCodes.add(16778853);
        extendedCodes.add(16778854);
        extendedCodes.add(16778855);
        extendedCodes.add(16778856);
        extendedCodes.add(16778857);
        extendedCodes.add(16778779);
        extendedCodes.add(16778785);
        extendedCodes.add(16778788);
        extendedCodes.add(16778790);
        extendedCodes.add(16778791);
        extendedCodes.add(16778792);
        extendedCodes.add(16778793);
        extendedCodes.add(16778794);
        extendedCodes.add(16778795);
        extendedCodes.add(16778796);
        extendedCodes.add(16778797);
        extendedCodes.add(16778798);
        extendedCodes.add(16778799);
        extendedCodes.add(16778800);
        extendedCodes.add(16778801);
        extendedCodes.add(16778802);
        extendedCodes.add(16778803);
        extendedCodes.add(16778804);
        extendedCodes.add(16778805);
        extendedCodes.add(16778806);
        extendedCodes.add(16778807);
        extendedCodes.add(16778808);
        extendedCodes.add(16778809);
        extendedCodes.add(16778810);
        extendedCodes.add(16778817);
        extendedCodes.add(16778818);
        extendedCodes.add(16778819);
        extendedCodes.add(16778820);
        extendedCodes.add(16778821);
        extendedCodes.add(16778822);
        extendedCodes.add(16778823);
        extendedCodes.add(16778824);
        extendedCodes.add(16778825);
        extendedCodes.add(16778826);
        extendedCodes.add(16778830);
        extendedCodes.add(16778831);
        extendedCodes.add(16778832);
        extendedCodes.add(16778834);
        extendedCodes.add(16778904);
        extendedCodes.add(16778916);
        extendedCodes.add(16778921);
        extendedCodes.add(16778927);
        extendedCodes.add(16778942);
        extendedCodes.add(16778956);
        // Adding a member that is already present returns false and leaves the set unchanged, so a
        // repeated code such as this one alters no lookup.
        extendedCodes.add(16778956);
        extendedCodes.add(16778962);
        extendedCodes.add(16778387);
        extendedCodes.add(16778391);
        extendedCodes.add(16778395);
        extendedCodes.add(16778397);
        extendedCodes.add(16778403);
        extendedCodes.add(16778415);
        extendedCodes.add(16778417);
        extendedCodes.add(16778419);
        extendedCodes.add(16778425);
        extendedCodes.add(16778427);
        extendedCodes.add(16778457);
        extendedCodes.add(16778473);
        extendedCodes.add(16778322);
        extendedCodes.add(16778323);
        extendedCodes.add(16778321);
        extendedCodes.add(16778324);
        extendedCodes.add(16778325);
        extendedCodes.add(16778326);
        extendedCodes.add(16778327);
        extendedCodes.add(16778328);
        extendedCodes.add(16778329);
        extendedCodes.add(16778330);
        extendedCodes.add(16778331);
        extendedCodes.add(16778332);
        extendedCodes.add(16778385);
        extendedCodes.add(16778334);
        extendedCodes.add(16778335);
        extendedCodes.add(16785686);
        extendedCodes.add(16778318);
        extendedCodes.add(16778288);
        extendedCodes.add(16778289);
        extendedCodes.add(16778310);
        extendedCodes.add(16778292);
        extendedCodes.add(16778293);
        extendedCodes.add(16778308);
        extendedCodes.add(16778291);
        extendedCodes.add(16778309);
        extendedCodes.add(16778296);
        extendedCodes.add(16778297);
        extendedCodes.add(16778298);
        extendedCodes.add(16778299);
        extendedCodes.add(16778300);
        extendedCodes.add(16778301);
        extendedCodes.add(16778302);
        extendedCodes.add(16778303);
        extendedCodes.add(16778319);
        extendedCodes.add(16778304);
        extendedCodes.add(16778305);
        extendedCodes.add(16778306);
        extendedCodes.add(16778307);
        extendedCodes.add(16778294);
        extendedCodes.add(16778290);
        extendedCodes.add(16778316);
        extendedCodes.add(16778315);
        extendedCodes.add(16778295);
        extendedCodes.add(16778312);
        extendedCodes.add(16778317);
        extendedCodes.add(16778313);
        extendedCodes.add(16778311);
        extendedCodes.add(16778314);
        extendedCodes.add(16785429);
        extendedCodes.add(16778161);
        extendedCodes.add(16778162);
        extendedCodes.add(16778163);
        extendedCodes.add(16778164);
        extendedCodes.add(16778165);
        extendedCodes.add(16778166);
        extendedCodes.add(16778167);
        extendedCodes.add(16778168);
        extendedCodes.add(16778169);
        extendedCodes.add(16778170);
        extendedCodes.add(16778171);
        extendedCodes.add(16778172);
        extendedCodes.add(16778173);
        extendedCodes.add(16778174);
        extendedCodes.add(16778175);
        extendedCodes.add(16778176);
        extendedCodes.add(16778177);
        extendedCodes.add(16778179);
        extendedCodes.add(16778178);
        extendedCodes.add(16778180);
        extendedCodes.add(16778181);
        extendedCodes.add(16778182);
        extendedCodes.add(16778183);
        extendedCodes.add(16778184);
        extendedCodes.add(16778185);
        extendedCodes.add(16785808);
        extendedCodes.add(16785810);
        extendedCodes.add(16785811);
        extendedCodes.add(16785427);
        extendedCodes.add(16785436);
        extendedCodes.add(16785437);
        extendedCodes.add(16785438);
        extendedCodes.add(16778704);
        extendedCodes.add(16778705);
        extendedCodes.add(16778706);
        extendedCodes.add(16778707);
        extendedCodes.add(16778708);
        extendedCodes.add(16778709);
        extendedCodes.add(16778710);
        extendedCodes.add(16778711);
        extendedCodes.add(16778712);
        extendedCodes.add(16778713);
        extendedCodes.add(16778714);
        extendedCodes.add(16778715);
        extendedCodes.add(16778716);
        extendedCodes.add(16778717);
        extendedCodes.add(16778718);
        extendedCodes.add(16778719);
        extendedCodes.add(16778720);
        extendedCodes.add(16778721);
        extendedCodes.add(16778722);
        extendedCodes.add(16778723);
        extendedCodes.add(16778724);
        extendedCodes.add(16778725);
        extendedCodes.add(16778726);
        extendedCodes.add(16778727);
        extendedCodes.add(16778728);
        extendedCodes.add(16778729);
        extendedCodes.add(16778730);
        extendedCodes.add(16780801);
        extendedCodes.add(16780802);
        extendedCodes.add(16780803);
        extendedCodes.add(16780804);
        extendedCodes.add(16780805);
        extendedCodes.add(16780807);
        extendedCodes.add(16780808);
        extendedCodes.add(16780810);
        extendedCodes.add(16780812);
        extendedCodes.add(16780820);
        extendedCodes.add(16780821);
        extendedCodes.add(16780822);
        extendedCodes.add(16780823);
        extendedCodes.add(16780825);
        extendedCodes.add(16780826);
        extendedCodes.add(16780827);
        extendedCodes.add(16780828);
        extendedCodes.add(16780829);
        extendedCodes.add(16780830);
        extendedCodes.add(16780831);
        extendedCodes.add(16780832);
        extendedCodes.add(16780833);
        extendedCodes.add(16780834);
        extendedCodes.add(16780835);
        extendedCodes.add(16780837);
        extendedCodes.add(16780839);
        extendedCodes.add(16780842);
        extendedCodes.add(16780843);
        extendedCodes.add(16780845);
        extendedCodes.add(16780848);
        extendedCodes.add(16780849);
        extendedCodes.add(16780850);
        extendedCodes.add(16780851);
        extendedCodes.add(16780852);
        extendedCodes.add(16780853);
        extendedCodes.add(16780854);
        extendedCodes.add(16780855);
        extendedCodes.add(16780856);
        extendedCodes.add(16780857);
        extendedCodes.add(16780863);
        extendedCodes.add(16780864);
        extendedCodes.add(16780865);
        extendedCodes.add(16780867);
        extendedCodes.add(16780868);
        extendedCodes.add(16780869);
        extendedCodes.add(16780870);
        extendedCodes.add(16780871);
        extendedCodes.add(16780872);
        extendedCodes.add(16780873);
        extendedCodes.add(16780880);
        extendedCodes.add(16780881);
        extendedCodes.add(16780882);
        extendedCodes.add(16780883);
        extendedCodes.add(16780884);
        extendedCodes.add(16780885);
        extendedCodes.add(16780886);
        extendedCodes.add(16780887);
        extendedCodes.add(16780888);
        extendedCodes.add(16780889);
        extendedCodes.add(16778631);
        extendedCodes.add(16778633);
        extendedCodes.add(16778633);
        extendedCodes.add(16778589);
        extendedCodes.add(16778589);
        extendedCodes.add(16778587);
        extendedCodes.add(16778587);
        extendedCodes.add(16778590);
        extendedCodes.add(16778590);
        extendedCodes.add(16778593);
        extendedCodes.add(16778594);
        extendedCodes.add(16778595);
        extendedCodes.add(16778596);
        extendedCodes.add(16778597);
        extendedCodes.add(16778598);
        extendedCodes.add(16778599);
        extendedCodes.add(16778600);
        extendedCodes.add(16778601);
        extendedCodes.add(16778602);
        extendedCodes.add(16778603);
        extendedCodes.add(16778604);
        extendedCodes.add(16778605);
        extendedCodes.add(16778606);
        extendedCodes.add(16778607);
        extendedCodes.add(16778608);
        extendedCodes.add(16778609);
        extendedCodes.add(16778610);
        extendedCodes.add(16778611);
        extendedCodes.add(16778612);
        extendedCodes.add(16778613);
        extendedCodes.add(16778614);
        extendedCodes.add(16778615);
        extendedCodes.add(16778616);
        extendedCodes.add(16778617);
        extendedCodes.add(16778618);
        extendedCodes.add(16778619);
        extendedCodes.add(16778620);
        extendedCodes.add(16778621);
        extendedCodes.add(16778622);
        extendedCodes.add(16778623);
        extendedCodes.add(16778624);
        extendedCodes.add(16778625);
        extendedCodes.add(16778626);
        extendedCodes.add(16778627);
        extendedCodes.add(16778628);
        extendedCodes.add(16778629);
        extendedCodes.add(16778630);
        extendedCodes.add(16781520);
        extendedCodes.add(16781521);
        extendedCodes.add(16781522);
        extendedCodes.add(16781523);
        extendedCodes.add(16781524);
        extendedCodes.add(16781525);
        extendedCodes.add(16781526);
        extendedCodes.add(16781527);
        extendedCodes.add(16781528);
        extendedCodes.add(16781529);
        extendedCodes.add(16781530);
        extendedCodes.add(16781531);
        extendedCodes.add(16781532);
        extendedCodes.add(16781533);
        extendedCodes.add(16781534);
        extendedCodes.add(16781535);
        extendedCodes.add(16781536);
        extendedCodes.add(16781537);
        extendedCodes.add(16781538);
        extendedCodes.add(16781539);
        extendedCodes.add(16781540);
        extendedCodes.add(16781541);
        extendedCodes.add(16781542);
        extendedCodes.add(16781543);
        extendedCodes.add(16781544);
        extendedCodes.add(16781545);
        extendedCodes.add(16781546);
        extendedCodes.add(16781547);
        extendedCodes.add(16781548);
        extendedCodes.add(16781549);
        extendedCodes.add(16781550);
        extendedCodes.add(16781551);
        extendedCodes.add(16781552);
        extendedCodes.add(16777703);
        extendedCodes.add(16777817);
        extendedCodes.add(16785081);
        extendedCodes.add(16785099);
        extendedCodes.add(16785101);
        extendedCodes.add(16785125);
        extendedCodes.add(16777633);
        extendedCodes.add(16777648);
        extendedCodes.add(16785579);
	}
	
	
	/**
	 * 
	 * @param cp the character code point
	 * @return the key code, or 0 if no key code can be found.
	 */
	public final static int mapKeyCode(int cp) {
		// 0 is the result whenever neither table matches; no keyCodeMap value and no extendedCodes
		// member is 0, so callers can treat 0 as unmapped.
		int retKeyCode = 0;
		// Character.toUpperCase and toLowerCase on int handle full code points, including those
		// above 0xFFFF; for a character without case both return cp, so cp, cpU and cpL can all be
		// equal.
		int cpU = Character.toUpperCase(cp);
		int cpL = Character.toLowerCase(cp);
		// specials cases for unicode.
		if(keyCodeMap.containsKey(cp)) {
			// cp is a key, and the upper-case entry wins when it exists: for cp = 122, cpU = 90 is
			// a key and the result is 90.
			if(keyCodeMap.containsKey(cpU)) {
				// The map is raw, so values come back as Object; each put boxes a (short) cast, so
				// every value is a Short and this cast holds, but an entry stored without that
				// cast would be an Integer and throw ClassCastException here.
				retKeyCode = ((Short)keyCodeMap.get(cpU)).shortValue();
			} else {
				// Runs only when cpU differs from cp and is not itself a key, since an unchanged
				// cpU is the key just found.
				retKeyCode = ((Short)keyCodeMap.get(cp)).shortValue();
			}
		} else {
			// Extended path, upper-case form first. 0x1000000 is 16777216, and for any valid code
			// point (at most 0x10FFFF) the sum stays far inside int range.
			retKeyCode = cpU + 0x1000000;
			// The lower-case candidate is computed up front but used only when the upper-case one
			// is missing from the set.
			int retKeyCodeL = cpL + 0x1000000;
			// Example: cp = 192 makes retKeyCode 16777408, which is absent, then retKeyCodeL
			// 16777440, which is present, so 16777440 is returned; if both were absent, retKeyCode
			// would be reset to 0.
			if(!extendedCodes.contains(retKeyCode)) {
				if(extendedCodes.contains(retKeyCodeL)) {
					retKeyCode = retKeyCodeL;
				} else {
					retKeyCode = 0;
				}
			}
		}
		// The result is a keyCodeMap value, a member of extendedCodes or 0; no other value can
		// come out.
		return retKeyCode;

	}
}
