/*
 * Builds the kana table from three parallel space-separated lists, pairing the entries at the same
 * position into one BangCC each.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One kana: title the hiragana, romaji the katakana, meaning the reading, order its sound's number.
 */
public final class BangCC {

    public int id;
    public String title = "";
    public String romaji = "";
    public String meaning = "";
    public int order;
    /**
     * id and count stay 0 here; the practice screen sets them for its pages.
     */
    public int count;

    public static final String HIRAGANA = "あ い う え お か き く け こ さ し す せ そ た ち つ て と な に ぬ ね の は ひ ふ へ ほ ま み む め も や ゆ よ ら り る れ ろ わ を ん が ぎ ぐ げ ご ざ じ ず ぜ ぞ だ ぢ づ で ど ば び ぶ べ ぼ ぱ ぴ ぷ ぺ ぽ きゃ きゅ きょ しゃ しゅ しょ ちゃ ちゅ ちょ にゃ にゅ にょ ひゃ ひゅ ひょ みゃ みゅ みょ りゃ りゅ りょ ぎゃ ぎゅ ぎょ じゃ じゅ じょ ぢゃ ぢゅ ぢょ びゃ びゅ びょ ぴゃ ぴゅ ぴょ";
    public static final String KATAKANA = "ア イ ウ エ オ カ キ ク ケ コ サ シ ス セ ソ タ チ ツ テ ト ナ ニ ヌ ネ ノ ハ ヒ フ ヘ ホ マ ミ ム メ モ ヤ ユ ヨ ラ リ ル レ ロ ワ ヲ ン ガ ギ グ ゲ ゴ ザ ジ ズ ゼ ゾ ダ ヂ ヅ デ ド バ ビ ブ ベ ボ パ ピ プ ペ ポ キャ キュ キョ シャ シュ ショ チャ チュ チョ ニャ ニュ ニョ ヒャ ヒュ ヒョ ミャ ミュ ミョ リャ リュ リョ ギャ ギュ ギョ ジャ ジュ ジョ ヂャ ヂュ ヂョ ビャ ビュ ビョ ピャ ピュ ピョ";
    /**
     * Each list has 107 entries in the same order. The loop runs over the hiragana count, so the
     * other two lists must not be shorter.
     */
    public static final String READINGS = "a i u e o ka ki ku ke ko sa shi su se so ta chi tsu te to na ni nu ne no ha hi fu he ho ma mi mu me mo ya yu yo ra ri ru re ro wa wo n ga gi gu ge go za ji zu ze zo da ji zu de do ba bi bu be bo pa pi pu pe po kya kyu kyo sha shu sho cha chu cho nya nyu nyo hya hyu hyo mya myu myo rya ryu ryo gya gyu gyo ja ju jo ja ju jo bya byu byo pya pyu pyo";

    public static List<BangCC> table() {
        String[] hiragana = HIRAGANA.split(" ");
        String[] katakana = KATAKANA.split(" ");
        String[] readings = READINGS.split(" ");
        List<BangCC> list = new ArrayList<>();
        for (int i = 0; i < hiragana.length; i++) {
            BangCC kana = new BangCC();
            kana.title = hiragana[i];
            kana.romaji = katakana[i];
            kana.meaning = readings[i];
            // Gives 1 for あ and 107 for the last entry, ぴょ.
            kana.order = i + 1;
            list.add(kana);
        }
        return list;
    }
}
