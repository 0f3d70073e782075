package com.quavoto.exerd.xscript.newfilewizard.templates;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * 사용 가능한 템플릿 제공자
 */
@SuppressWarnings("all")
public class TemplateProvider implements IXSTemplateProvider {

  /**
   * Returns a fresh mutable list, so callers can change it without affecting later calls.
   */
  @Override
  public List<IXSTemplate> getTemplates() {
    ArrayList<IXSTemplate> _xblockexpression = null;
    {
      final ArrayList<IXSTemplate> result = new ArrayList<IXSTemplate>();
      Template _template = new Template();
      // First template: a script that creates log.txt, routes console logging into it, leaves room
      // for the user's work and finally opens the log in an editor.
      final Procedures.Procedure1<Template> _function = new Procedures.Procedure1<Template>() {
        public void apply(final Template it) {
          it.setName("로그가 파일로 기록되는 스크립트를 작성합니다.");
          // Each newLine ends the current script line, and the consecutive bare newLine calls
          // produce the blank lines in the template.
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("var logFile = newFile(\"log.txt\");");
          _builder.newLine();
          _builder.append("console.setLogFile(logFile);");
          _builder.newLine();
          _builder.newLine();
          _builder.append("// TODO 이곳에 작업을 기술 합니다.");
          _builder.newLine();
          _builder.newLine();
          _builder.newLine();
          _builder.append("logFile.openInEditor();");
          _builder.newLine();
          it.setContent(_builder.toString());
        }
      };
      // operator_doubleArrow applies the procedure to the new Template and returns that same
      // object.
      final Template logItem = ObjectExtensions.<Template>operator_doubleArrow(_template, _function);
      result.add(logItem);
      Template _template_1 = new Template();
      // Second template: selects every item whose type is column and starts a monitor task sized
      // to the column count. It ticks the task once per column, calls exit when the user cancels,
      // and then marks the task done.
      final Procedures.Procedure1<Template> _function_1 = new Procedures.Procedure1<Template>() {
        public void apply(final Template it) {
          it.setName("모든 컬럼에 대해 특정 동작을 수행합니다.");
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("// 모든 컬럼을 얻음.");
          _builder.newLine();
          _builder.append("var columns = select(function(it){");
          _builder.newLine();
          // A tab appended before the text indents that script line one level, and two tabs indent
          // the nested lines.
          _builder.append("	");
          _builder.append("return it.get(\"type\") == \"column\";");
          _builder.newLine();
          _builder.append("});");
          _builder.newLine();
          // The task total equals the number of columns, matching the single worked(1) per column
          // below, so progress reaches its end after the last column.
          _builder.append("monitor.beginTask(\"컬럼 처리중\", columns.size());");
          _builder.newLine();
          _builder.newLine();
          _builder.append("columns.each(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("// TODO 이곳에 각 컬럼의 동작을 기술합니다.");
          _builder.newLine();
          _builder.append("	");
          _builder.newLine();
          _builder.append("	");
          _builder.append("monitor.worked(1);");
          _builder.newLine();
          _builder.append("	");
          _builder.append("if(monitor.isCanceled()){");
          _builder.newLine();
          _builder.append("		");
          _builder.append("exit();");
          _builder.newLine();
          _builder.append("	");
          _builder.append("}");
          _builder.newLine();
          _builder.append("});");
          _builder.newLine();
          _builder.newLine();
          _builder.append("monitor.done();");
          _builder.newLine();
          it.setContent(_builder.toString());
        }
      };
      final Template columnsItem = ObjectExtensions.<Template>operator_doubleArrow(_template_1, _function_1);
      result.add(columnsItem);
      Template _template_2 = new Template();
      final Procedures.Procedure1<Template> _function_2 = new Procedures.Procedure1<Template>() {
        public void apply(final Template it) {
          it.setName("모든 테이블에 대해 특정 동작을 수행합니다.");
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("select(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("return it.get(\"type\") == \"table\";");
          _builder.newLine();
          _builder.append("}).each(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("// TODO 이곳에 각 테이블의 동작을 기술합니다.");
          _builder.newLine();
          _builder.append("	");
          _builder.newLine();
          _builder.append("});");
          _builder.newLine();
          it.setContent(_builder.toString());
        }
      };
      final Template tablesItem = ObjectExtensions.<Template>operator_doubleArrow(_template_2, _function_2);
      result.add(tablesItem);
      Template _template_3 = new Template();
      // Fourth template: for each table, selects that table's own column items and runs an inner
      // callback per column. The two callbacks name their arguments eachTable and eachCol, so both
      // stay reachable in the inner callback.
      final Procedures.Procedure1<Template> _function_3 = new Procedures.Procedure1<Template>() {
        public void apply(final Template it) {
          it.setName("모든 테이블과 해당 테이블에 포함된 컬럼들에 대해 특정 동작을 수행합니다.");
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("select(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("return it.get(\"type\") == \"table\";");
          _builder.newLine();
          _builder.append("}).each(function(eachTable){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("// TODO 이곳에 각 테이블(eachTable)의 동작을 기술합니다.");
          _builder.newLine();
          _builder.append("	");
          _builder.newLine();
          _builder.append("	");
          _builder.newLine();
          _builder.append("	");
          _builder.append("eachTable.select(function(it){");
          _builder.newLine();
          _builder.append("		");
          _builder.append("return it.get(\"type\") == \"column\";");
          _builder.newLine();
          _builder.append("	");
          _builder.append("}).each(function(eachCol){");
          _builder.newLine();
          _builder.append("		");
          _builder.append("// TODO 이곳에 각 컬럼(eachCol)의 동작을 지정합니다.");
          _builder.newLine();
          _builder.append("		");
          _builder.newLine();
          _builder.append("	");
          _builder.append("});");
          _builder.newLine();
          _builder.append("});");
          _builder.newLine();
          it.setContent(_builder.toString());
        }
      };
      final Template tableColumnsItem = ObjectExtensions.<Template>operator_doubleArrow(_template_3, _function_3);
      result.add(tableColumnsItem);
      Template _template_4 = new Template();
      // Fifth template: asks for a save file, and logs a message and exits if none is chosen. It
      // then writes each column's logical-name on its own line, closes the stream and opens the
      // file.
      final Procedures.Procedure1<Template> _function_4 = new Procedures.Procedure1<Template>() {
        public void apply(final Template it) {
          it.setName("모든 컬럼에 대한 정보를 파일로 기재합니다.");
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("var file = promptSaveFile();");
          _builder.newLine();
          _builder.append("if(file == null){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("log(\"파일이 선택되지 않았으므로 종료합니다.\");");
          _builder.newLine();
          _builder.append("	");
          _builder.append("exit();");
          _builder.newLine();
          _builder.append("}");
          _builder.newLine();
          _builder.newLine();
          _builder.append("var out = file.getOutputStream();");
          _builder.newLine();
          _builder.newLine();
          _builder.append("select(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("return it.get(\"type\") == \"column\";");
          _builder.newLine();
          _builder.append("}).each(function(it){");
          _builder.newLine();
          _builder.append("	");
          _builder.append("// TODO 이곳에 각 컬럼의 동작을 기술합니다.");
          _builder.newLine();
          _builder.append("	");
          // The doubled backslash in the Java literal leaves the two characters \n in the script,
          // so the script's printf receives the newline escape.
          _builder.append("out.printf(\"%s\\n\", it.get(\"logical-name\"));");
          _builder.newLine();
          _builder.append("});");
          _builder.newLine();
          _builder.newLine();
          _builder.append("out.close();");
          _builder.newLine();
          _builder.append("file.openInEditor();");
          _builder.newLine();
          it.setContent(_builder.toString());
        }
      };
      final Template columnInfoItem = ObjectExtensions.<Template>operator_doubleArrow(_template_4, _function_4);
      result.add(columnInfoItem);
      // The list always holds the five templates in the order they were added.
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
}
