/*
 * Builds one screen in code that explains the Collatz rule and lets the user step through a
 * sequence one button press at a time. The calculation button reads the typed number only on the
 * first press after start or reset. Each press then applies one step to the running value kept in
 * a field and shows it in a spacer text view. The initialization button clears that press counter,
 * the shown result and the input, so the next calculation press starts from the input again.
 */
package jp.raltarex.wuena.myp3xplus1eng;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

	/**
	 * text15 starts as an empty spacer below the explanation, and both click handlers later write
	 * the result into it or clear it.
	 */
	TextView text, text1, text2, text22, text3, text33, text4,
		text5, text6, text7, text8, text9,
		text10, text11, text12, text13, text14,
		text15, text122, text92;
	EditText edit1;
	Button button1, button2;
	/**
	 * flag counts calculation presses since the last reset; n holds the last parsed input, which
	 * is only used on the first press.
	 */
	int n, flag = 0;
	/**
	 * res is the running sequence value that both handlers share; as a long it can grow past the
	 * int range of the input under repeated 3x+1 steps.
	 */
	long res;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The XML layout set here is replaced by the view tree built below once that is passed to
		// setContentView.
		setContentView(R.layout.activity_main);


		// レイアウトを用意
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		text = new TextView(this);
		text.setTextColor(Color.BLUE);
		text.setTextSize(22);
		text.setText(
			"　　　　【Collatz Problem】"
		);
		layout.addView(text);

		text1 = new TextView(this);
		text1.setTextColor(Color.BLACK);
		text1.setTextSize(13);
		text1.setText(
			""
		);
		layout.addView(text1);

		text2 = new TextView(this);
		text2.setTextColor(Color.BLACK);
		text2.setTextSize(18);
		text2.setText(
			"　■First,touch the upperside of the line "
		);
		layout.addView(text2);

		text22 = new TextView(this);
		text22.setTextColor(Color.BLACK);
		text22.setTextSize(18);
		text22.setText(
			"　　above the [CALCULATION]button."
		);
		layout.addView(text22);

		text3 = new TextView(this);
		text3.setTextColor(Color.BLACK);
		text3.setTextSize(18);
		text3.setText(
			"　■Enter a natural number of 2 or more,"
		);
		layout.addView(text3);

		text33 = new TextView(this);
		text33.setTextColor(Color.BLACK);
		text33.setTextSize(18);
		text33.setText(
			"　　touch the [CALCULATION]button one"
		);
		layout.addView(text33);

		text14 = new TextView(this);
		text14.setTextColor(Color.BLACK);
		text14.setTextSize(18);
		text14.setText(
			"　　after another,and observe the change"
		);
		layout.addView(text14);

		text14 = new TextView(this);
		text14.setTextColor(Color.BLACK);
		text14.setTextSize(18);
		text14.setText(
			"　　in the number."
		);
		layout.addView(text14);

		text4 = new TextView(this);
		text4.setTextColor(Color.BLACK);
		text4.setTextSize(13);
		text4.setText(
			""
		);
		layout.addView(text4);

		text5 = new TextView(this);
		text5.setTextColor(Color.BLACK);
		text5.setTextSize(18);
		text5.setText(
			"    Collatz Problem(3x+1 Problem) is that"
		);
		layout.addView(text5);

		text6 = new TextView(this);
		text6.setTextColor(Color.BLACK);
		text6.setTextSize(17);
		text6.setText(
			"    no matter what natural number you start"
		);
		layout.addView(text6);

		text7 = new TextView(this);
		text7.setTextColor(Color.BLACK);
		text7.setTextSize(17);
		text7.setText(
			"    with,if the number is odd,multiply by 3 and"
		);
		layout.addView(text7);

		text8 = new TextView(this);
		text8.setTextColor(Color.BLACK);
		text8.setTextSize(17);
		text8.setText(
			"    add 1,and if the number is even,divide by 2"
		);
		layout.addView(text8);

		text9 = new TextView(this);
		text9.setTextColor(Color.BLACK);
		text9.setTextSize(17);
		text9.setText(
			"    and it will always be 1.(Unsolved problem)"
		);
		layout.addView(text9);

		text10 = new TextView(this);
		text10.setTextColor(Color.BLACK);
		text10.setTextSize(17);
		text10.setText(
			"      For example 11→34→17→52→26→13→"
		);
		layout.addView(text10);

		text11 = new TextView(this);
		text11.setTextColor(Color.BLACK);
		text11.setTextSize(17);
		text11.setText(
			"                    40→20→10→5→16→8→4→2→1"
		);
		layout.addView(text11);

		text15 = new TextView(this);
		text15.setTextColor(Color.BLACK);
		text15.setTextSize(13);
		text15.setText(
			""
		);
		layout.addView(text15);

		edit1 = new EditText(this);
		layout.addView(edit1);

		button1 = new Button(this);
		button1.setTextSize(15);
		button1.setText("［calculation］");
		layout.addView(button1);
		// Each press advances the sequence by one step rather than running it all the way to 1.
		button1.setOnClickListener(new MyBtnClickAdapter());

		text122 = new TextView(this);
		text122.setTextColor(Color.BLACK);
		text122.setTextSize(13);
		text122.setText(
			""
		);
		layout.addView(text122);

		button2 = new Button(this);
		button2.setTextSize(15);
		button2.setText("［initialization］");
		layout.addView(button2);
		button2.setOnClickListener(new MyBtnClickAdapter2());

		text12 = new TextView(this);
		text12.setTextColor(Color.BLACK);
		text12.setTextSize(13);
		text12.setText(
			""
		);
		layout.addView(text12);

		text13 = new TextView(this);
		text13.setTextColor(Color.BLACK);
		text13.setTextSize(16);
		text13.setText(
			"　　　　　Copyright(C) Hanako 2021.9.30"
		);
		layout.addView(text13);


		// レイアウトをセット
		setContentView(layout);

	}

	class MyBtnClickAdapter implements View.OnClickListener {

		@Override
		public void onClick(View v){

			// The counter is incremented before the check below, so the first press after start or
			// reset sees 1.
			flag ++;

			Editable string1 = edit1.getText();
			try {
				n = Integer.parseInt(string1.toString());
			} catch (NumberFormatException e){
				// Empty or non-numeric text falls back to 0, which stays 0 on every later step
				// because 0 / 2 is 0.
				n = 0;
			}

			// 最初の押下時のみ入力値から開始する
			if(flag == 1){
				// Later presses parse the text but ignore it and keep stepping res; for example,
				// entering 11 shows 34 on the first press, then 17, then 52.
				res = n;
			}

			// 偶数なら2で割り、1以外の奇数なら3倍して1を足す
			if(res % 2 == 0){
				res = res / 2;
			} else if(res % 2 == 1 && res != 1){
				res = res * 3 + 1;
			}

			text15.setTextSize(20);
			text15.setTextColor(Color.RED);
			text15.setText("　　Calculation result : " + res);

		}
	}
	class MyBtnClickAdapter2 implements View.OnClickListener {

		@Override
		public void onClick(View v){

			// Resetting the counter to 0 makes the next calculation press read the input field
			// again instead of continuing from res.
			flag = 0;
			text15.setTextSize(15);
			text15.setTextColor(Color.WHITE);
			// Emptying text15 returns it to a blank spacer until the next calculation press
			// restyles it.
			text15.setText("");
			edit1.setText("");

		}
	}

}
