/*
 * Builds a zoom control for a print settings object: a percentage label, a horizontal slider from
 * 20 to 200, and a row of preset buttons. Moving the slider and pressing a preset both end in
 * handleScaleChanged. That method turns the slider value into a ratio, shows it in the label and
 * writes it to the bound PrintSettings. setInput binds the settings and pushes their current scale
 * back into the slider and label. Until setInput is called, changes only update the label.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.PrintSettings;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Shell;

public class PrintScaleEditor {
	
	/**
	 * Standalone preview that binds no settings, so slider moves only refresh the label. It runs
	 * the SWT event loop until the shell closes, then frees the display.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s=new Shell(d);
		s.setLayout(new FillLayout());
		new PrintScaleEditor(s);
		s.pack();
		s.open();
		while(!s.isDisposed()){
			if(!d.readAndDispatch())d.sleep();
		}
		
		d.dispose();
	}
	private Composite control;
	private Label label;
	private Scale scale;
	private PrintSettings input;

	public PrintScaleEditor(Composite container) {
		create(container);
	}

	public void create(Composite container) {
		control = new Composite(container, SWT.NONE);
		control.setLayout(new GridLayout(2,false));
		label=new Label(control,SWT.RIGHT);
		GridData labelGridData=new GridData();
		// A fixed 30-pixel width keeps the label cell the same size whether it shows 20% or 200%,
		// so the slider does not jump.
		labelGridData.widthHint=30;
		label.setLayoutData(labelGridData);
		
		scale=new Scale(control, SWT.HORIZONTAL);
		scale.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleScaleChanged();
			}
		});
		scale.setMinimum(20);
		scale.setMaximum(200);
		scale.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Composite buttonBar=new Composite(control,SWT.NONE);
		
		FillLayout fillLayout=new FillLayout();
		fillLayout.spacing=5;
		buttonBar.setLayout(fillLayout);
		// Spans both grid columns and sits at the right edge, on the row below the label and
		// slider.
		buttonBar.setLayoutData(new GridData(SWT.RIGHT,SWT.FILL,true,false,2,1));
		fillButtonBar(buttonBar);
	}
	
	private void createButton(Composite buttonBar,final int percentage) {
		Button b100=new Button(buttonBar, SWT.PUSH);
		b100.setText(MessageFormat.format("{0,number,###}%", percentage));//$NON-NLS-1$
		b100.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(
					SelectionEvent e) {
				// Setting the slider from code raises no selection event in SWT, so the change
				// handler is called directly to update the label and the model.
				scale.setSelection(percentage);
				handleScaleChanged();
			}
			
		});
	}
	private void fillButtonBar(Composite buttonBar) {
		createButton(buttonBar, 50);
		createButton(buttonBar, 75);
		createButton(buttonBar, 100);
	}
	public Composite getControl(){
		return control;
	}

	private void handleScaleChanged() {
		int selection = scale.getSelection();
		// For example, a slider at 75 gives 0.75; the ###% pattern multiplies by 100 again, so the
		// label reads 75%.
		double newRatio=(((double)selection)/100.0);
		label.setText(MessageFormat.format("{0,number,###%}", newRatio));//$NON-NLS-1$
		// The label is updated before this check, so it still follows the slider when no settings
		// are bound.
		if(input==null){
			Debug.bug(Messages.PrintScaleEditor_2);
			return;
		}
		input.setScale(newRatio);
	}

	public void setInput(PrintSettings input) {
		this.input=input;
		if(getControl()!=null){
			update();
		}
	}

	private void update() {
		// The slider shows the nearest whole percent: a model scale of 0.755 shows as 76. Only the
		// label is refreshed, so the model keeps its scale until the user moves the slider.
		scale.setSelection((int)Math.round(input.getScale()*100));
		label.setText(MessageFormat.format("{0,number,###%}", scale.getSelection()/100.0));//$NON-NLS-1$
	}
}
