/*
 * Builds a two-column SWT composite showing an application icon beside a message naming the
 * subscriber as a free personal license user, followed by icon-and-link rows that open a prefilled
 * tweet and a Facebook page. The subscriber name is read from SubscriptionManager.INSTANCE once,
 * when the constructor calls update. getControl exposes the composite so callers can place it in
 * their own layouts.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.core.ExerdImages3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class TweetPanel {
	private Composite control;
	private Label message;

	public static void main(String[] args) {
		// Runs openTweet directly against a bare Shell that is never opened.
		new TweetPanel(new Shell()).openTweet();
	}

	public TweetPanel(Composite container) {
		control = new Composite(container, SWT.NONE);
		// Two columns pair each icon label with the widget after it, so widgets must be added in
		// icon-then-text order.
		control.setLayout(new GridLayout(2, false));

		{
			Label icon = new Label(control, SWT.NONE);
			icon.setImage(ExerdImages3.getImage("icon/common/erd_editor.gif"));
		}

		message = new Label(control, SWT.NONE);
		// Lets the message take the remaining width of its row.
		message.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			Label icon = new Label(control, SWT.NONE);
			icon.setImage(ExerdImages3.getImage("icon/branding/twitter-icon.png"));
			Link link = new Link(control, SWT.NONE);
			// The href is a placeholder; the selection listener performs the action, not the link
			// target.
			link.setText("<a href=\"#\">" + "친구들에게도 무료 사용자 정책에 대해 알려주세요!" + "</a>");
			link.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					openTweet();
				}
			});
		}
		{
			Label icon = new Label(control, SWT.NONE);
			icon.setImage(ExerdImages3.getImage("icon/branding/facebook.png"));
			Link fbLink = new Link(control, SWT.NONE);
			fbLink.setText("<a href=\"#\">" + "eXERD 페이스북 페이지를 방문하시고, 좋아요!를 눌러주세요." + "</a>");
			fbLink.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					openFacebook();
				}
			});
		}

		// Runs last because message must exist before its text is set.
		update();
	}

	protected void openFacebook() {
		Program.launch("http://www.facebook.com/example.product");
	}

	private void update() {
		Subscription subscription = SubscriptionManager.INSTANCE.getSubscription();
		message.setText(MessageFormat.format("{0}님은 개인 무료 라이선스 사용자이십니다.", subscription.getName()));
	}

	public Control getControl() {
		return control;
	}

	protected void openTweet() {
		try {
			// Encoding turns spaces, Korean text and the '#' of the hashtag into a query value; an
			// unencoded '#' would start a URL fragment and cut the status short.
			String message = URLEncoder.encode("http://www.product.example 에서, 비영리 개인 사용자에게 무료 제공되는 ERD 도구 #eXERD 를 사용해 보세요!", "UTF-8");
			// Program.launch hands the URL to the operating system's default handler.
			Program.launch("http://twitter.com/home?status=" + message);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
