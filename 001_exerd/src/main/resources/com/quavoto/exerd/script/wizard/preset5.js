// Columns named ${이름} get the name ${새이름}
var columns = schema().table().column().toArray();
var named = [];
for (var i = 0; i < columns.length; i++) {
	if (String(columns[i].getName()) == '${이름}') {
		named.push(columns[i]);
	}
}
within(named).name().setValue('${새이름}');
